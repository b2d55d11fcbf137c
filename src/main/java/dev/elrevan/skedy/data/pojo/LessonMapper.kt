/*
 * Converts lessons in two steps: network records become mutable stored records field by field,
 * then stored records become display records. The display step adds a short date from
 * DateFormatter, a color theme attribute chosen from the lesson type, and a "start - end" time
 * range.
 */
package dev.elrevan.skedy.data.pojo

import dev.elrevan.skedy.R
import dev.elrevan.skedy.util.DateFormatter

class LessonMapper(private val dateFormatter: DateFormatter) {

    fun networkToDb(items: List<LessonNetwork>) =
        items.map {
            LessonDb(
                it.date,
                it.timeStart,
                it.timeEnd,
                it.number,
                it.type,
                it.cabinet,
                it.shortName,
                it.name,
                it.addedOnDate,
                it.who,
                it.whoShort,
            )
        }

    /**
     * Arguments are positional, so their order must match LessonUi's constructor; for timeStart
     * "08:30" and timeEnd "09:50" the range reads "08:30 - 09:50".
     */
    fun dbToView(items: List<LessonDb>) =
        items.map {
            LessonUi(
                it.date,
                it.timeStart,
                it.timeEnd,
                dateFormatter.short(it.date),
                it.number,
                it.type,
                it.cabinet,
                color(it.type),
                it.shortName,
                it.name,
                it.addedOnDate,
                it.who,
                it.whoShort,
                it.timeStart + " - " + it.timeEnd
            )
        }


    /**
     * Checks case-insensitive substrings in order and takes the first match, so a type holding
     * both "Лк" and "Екз" gets the lecture color; anything unmatched gets the unknown color.
     */
    private fun color(type: String) =
        when {
            type.contains("Лк", true) -> R.attr.colorLessonLecture
            type.contains("Пз", true) -> R.attr.colorLessonPractice
            type.contains("Лб", true) -> R.attr.colorLessonLab
            type.contains("Екз", true) || type.contains("Экз", true) -> R.attr.colorLessonExam
            type.contains("Зал", true) || type.contains("Зач", true) -> R.attr.colorLessonTest
            type.contains("Сем", true) -> R.attr.colorLessonSeminar
            type.contains("Доп", true) || type.contains("Дод", true) -> R.attr.colorLessonAdditional
            type.contains("Ad", true) || type.contains("Реклама", true) -> R.attr.colorLessonAdvertisement
            else -> R.attr.colorLessonUnknown
        }

}
