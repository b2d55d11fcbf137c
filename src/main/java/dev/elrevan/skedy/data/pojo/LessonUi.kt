package dev.elrevan.skedy.data.pojo

import androidx.annotation.AttrRes
import java.time.LocalDate

/**
 * A lesson as shown; color is a theme attribute and time reads "timeStart - timeEnd".
 */
data class LessonUi(
    val date: LocalDate,
    val timeStart: String,
    val timeEnd: String,
    val shortDate: String,
    val number: String,
    val type: String,
    val cabinet: String,
    @AttrRes val color: Int,
    val shortName: String,
    val name: String,
    val addedOnDate: String,
    val who: String,
    val whoShort: String,
    val time: String,
)
