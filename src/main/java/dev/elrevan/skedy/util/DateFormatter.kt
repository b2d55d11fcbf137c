/*
 * Formats dates as a two-digit day and month, so 5 March becomes 05.03.
 */
package dev.elrevan.skedy.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateFormatter {

    private val shortFormatter = DateTimeFormatter.ofPattern("dd.MM")

    /** A date as "16.12". */
    fun short(date: LocalDate): String = shortFormatter.format(date)
}
