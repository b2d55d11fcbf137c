/*
 * A lesson as decoded from JSON, with a Moshi-generated adapter. Every field is non-null, so a
 * missing or null key fails decoding.
 */
package dev.elrevan.skedy.data.pojo

import com.squareup.moshi.JsonClass

import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class LessonNetwork(
    val date: LocalDate,
    val timeStart: String,
    val timeEnd: String,
    val number: String,
    val type: String,
    val cabinet: String,
    val shortName: String,
    val name: String,
    val addedOnDate: String,
    val who: String,
    val whoShort: String,
)
