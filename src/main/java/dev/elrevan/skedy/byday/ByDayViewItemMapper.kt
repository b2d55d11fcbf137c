package dev.elrevan.skedy.byday

import java.time.LocalDate

class ByDayViewItemMapper {

    /** One page a date, the weeks laid end to end. */
    fun create(weeks: List<List<LocalDate>>): List<LocalDate> = weeks.flatten()
}
