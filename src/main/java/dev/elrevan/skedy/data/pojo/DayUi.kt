/*
 * Display data for one day; name holds a string resource id.
 */
package dev.elrevan.skedy.data.pojo

import androidx.annotation.StringRes
import java.time.LocalDate

class DayUi(
    val date: LocalDate,
    @StringRes val name: Int,
    val shortDate: String,
    val lessons: List<LessonUi>
)
