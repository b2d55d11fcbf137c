/*
 * Maps the JSON keys "id" and "value" to two required, non-null strings.
 */
package dev.elrevan.skedy.data.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginItem(
    @Json(name = "id") val id: String,
    @Json(name = "value") val value: String
)
