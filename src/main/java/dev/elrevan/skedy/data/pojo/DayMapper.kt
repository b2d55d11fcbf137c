/*
 * Builds the screen model for one calendar day from stored lessons. The weekday becomes a string
 * resource id, DateFormatter produces the short date, and LessonMapper converts the lessons.
 */
package dev.elrevan.skedy.data.pojo

import dev.elrevan.skedy.R
import dev.elrevan.skedy.util.DateFormatter
import java.time.DayOfWeek
import java.time.LocalDate

class DayMapper(
    private val lessonMapper: LessonMapper,
    private val dateFormatter: DateFormatter
) {

    fun createUiModel(date: LocalDate, lessons: List<LessonDb>) =
        DayUi(
            date = date,
            name = date.dayOfWeek.getName(),
            shortDate = dateFormatter.short(date),
            lessons = lessonMapper.dbToView(lessons)
        )

    /**
     * The when covers all seven DayOfWeek values, so it needs no else branch, and it yields a
     * resource id rather than text.
     */
    private fun DayOfWeek.getName() = when (this) {
        DayOfWeek.MONDAY -> R.string.day_of_week_monday
        DayOfWeek.TUESDAY -> R.string.day_of_week_tuesday
        DayOfWeek.WEDNESDAY -> R.string.day_of_week_wednesday
        DayOfWeek.THURSDAY -> R.string.day_of_week_thursday
        DayOfWeek.FRIDAY -> R.string.day_of_week_friday
        DayOfWeek.SATURDAY -> R.string.day_of_week_saturday
        DayOfWeek.SUNDAY -> R.string.day_of_week_sunday
    }

}
