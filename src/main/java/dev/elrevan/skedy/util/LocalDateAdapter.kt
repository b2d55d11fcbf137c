package dev.elrevan.skedy.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate

/**
 * Reads and writes a LocalDate as ISO text ("2026-12-16").
 */
class LocalDateAdapter : JsonAdapter<LocalDate>() {

    /**
     * A JSON null token throws here, because nextString does not accept one.
     */
    override fun fromJson(reader: JsonReader): LocalDate = LocalDate.parse(reader.nextString())

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        // A null value is written as JSON null.
        writer.value(value?.toString())
    }
}
