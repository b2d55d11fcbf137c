/*
 * Moshi adapter for GetClassroomsTimesResponse that uses one list adapter for both from and to.
 * fromJson accepts the two keys in any order, skips other keys, and throws if either is missing or
 * null. toJson writes from before to and refuses a null response.
 */
package dev.elrevan.skedy.data.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetClassroomsTimesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetClassroomsTimesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")
    /**
     * The parameterized type List<TimeNetwork> makes Moshi return an adapter that decodes each
     * array element as TimeNetwork.
     */
    private val listOfTimeNetworkAdapter: JsonAdapter<List<TimeNetwork>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TimeNetwork::class.java), emptySet(), "from")
    override fun toString(): String = StringBuilder(48)
            .append("GeneratedJsonAdapter(").append("GetClassroomsTimesResponse").append(')').toString()
    override fun fromJson(reader: JsonReader): GetClassroomsTimesResponse {
        var from: List<TimeNetwork>? = null
        var to: List<TimeNetwork>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is from and 1 is to, matching the order in options, so reordering options
            // alone would swap the two lists.
            when (reader.selectName(this.options)) {
                0 -> from = this.listOfTimeNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
                        reader)
                1 -> to = this.listOfTimeNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"from": []} the loop ends with to still null, so this line throws a
        // missing-property error.
        return GetClassroomsTimesResponse(from ?: throw Util.missingProperty("from", "from", reader), to ?:
                throw Util.missingProperty("to", "to", reader))
    }
    override fun toJson(writer: JsonWriter, value_: GetClassroomsTimesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        this.listOfTimeNetworkAdapter.toJson(writer, value_.from)
        writer.name("to")
        this.listOfTimeNetworkAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
