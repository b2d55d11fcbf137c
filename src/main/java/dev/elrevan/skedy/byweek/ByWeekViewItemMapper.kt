/*
 * Builds a week item whose title runs from the first date to the last.
 */
package dev.elrevan.skedy.byweek

import dev.elrevan.skedy.util.DateFormatter

import java.time.LocalDate

class ByWeekViewItemMapper(private val dateFormatter: DateFormatter) {
    fun create(dates: List<LocalDate>): ByWeekViewItem {
        // An empty list throws NoSuchElementException here, and a single date shows the same date
        // on both sides.
        val title = getTitle(dates.first(), dates.last())
        return ByWeekViewItem(title, dates)
    }

    private fun getTitle(startDate: LocalDate, endDate: LocalDate): String {
        return "${dateFormatter.short(startDate)} - ${dateFormatter.short(endDate)}"
    }
}
