/*
 * Converts AudienceNetwork to and from JSON with Moshi. fromJson keeps each property in a nullable
 * local while it scans the object, so keys may come in any order, and it builds the object only
 * once all four have been seen. A JSON null and a missing key both raise errors, while unknown
 * keys are dropped. One string adapter serves number, note and capacity, and the boolean adapter
 * serves isFree.
 */
package dev.elrevan.skedy.data.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated JsonAdapter for [AudienceNetwork]
 * @see [AudienceNetwork]
 * @constructor creates the JsonAdapter using a Moshi instance.
 */
class AudienceNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<AudienceNetwork>() {
    /**
     * The attributes of [AudienceNetwork] mapped to their JSON names using [JsonReader.Options].
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "isFree", "note", "capacity")
    /**
     * A JsonAdapter for [String] that's assigned to the attribute [AudienceNetwork#number].
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "number")
    /**
     * A JsonAdapter for [Boolean] that's assigned to the attribute [AudienceNetwork#isFree].
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFree")

    override fun toString(): String = StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("AudienceNetwork").append(')').toString()

    override fun fromJson(reader: JsonReader): AudienceNetwork {
        var number: String? = null
        var isFree: Boolean? = null
        var note: String? = null
        var capacity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, for example "note" gives 2, or -1 for
            // an unknown key, so these branches must follow the same order as options.
            when (reader.selectName(this.options)) {
                0 -> number = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
                        reader)
                1 -> isFree = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree", "isFree",
                        reader)
                2 -> note = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
                3 -> capacity = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capacity", "capacity",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array, so an unknown key with a
                    // complex value leaves the loop on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is caught only here, after endObject, while a key that was
        // present with a null value has already thrown inside the loop.
        return AudienceNetwork(number ?: throw Util.missingProperty("number", "number", reader), isFree ?:
                throw Util.missingProperty("isFree", "isFree", reader), note ?: throw Util.missingProperty("note",
                "note", reader), capacity ?: throw Util.missingProperty("capacity", "capacity", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AudienceNetwork?) {
        // A null object is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        this.stringAdapter.toJson(writer, value_.number)
        writer.name("isFree")
        this.booleanAdapter.toJson(writer, value_.isFree)
        writer.name("note")
        this.stringAdapter.toJson(writer, value_.note)
        writer.name("capacity")
        this.stringAdapter.toJson(writer, value_.capacity)
        writer.endObject()
    }
}
