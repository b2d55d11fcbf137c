/*
 * Holds the schedule list, a required field of LessonNetwork items.
 */
package dev.elrevan.skedy.data.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateScheduleResponse(val schedule: List<LessonNetwork>)
