package dev.elrevan.skedy.util

import dev.elrevan.skedy.data.repository.FirstDayOfWeekMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

class DateManipulator {

    /**
     * The weeks shown around today: addOldWeeks before the current week, the current week, the
     * next one and addMoreWeeks after it. Each week holds its seven dates from its first day.
     */
    fun getWeeks(
        today: LocalDate,
        mode: FirstDayOfWeekMode,
        addOldWeeks: Int,
        addMoreWeeks: Int,
    ): List<List<LocalDate>> {
        val currentWeekStart = today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek(mode)))
        return (-addOldWeeks..1 + addMoreWeeks).map { week ->
            val start = currentWeekStart.plusWeeks(week.toLong())
            List(7) { start.plusDays(it.toLong()) }
        }
    }

    private fun firstDayOfWeek(mode: FirstDayOfWeekMode): DayOfWeek = when (mode) {
        FirstDayOfWeekMode.Monday -> DayOfWeek.MONDAY
        FirstDayOfWeekMode.Sunday -> DayOfWeek.SUNDAY
        FirstDayOfWeekMode.LocaleBased -> WeekFields.of(Locale.getDefault()).firstDayOfWeek
    }
}
