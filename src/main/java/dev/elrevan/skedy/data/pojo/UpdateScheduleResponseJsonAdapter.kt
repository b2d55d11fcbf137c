/*
 * Parses and writes the wrapper object whose single key, schedule, holds an array of LessonNetwork
 * items. Parsing each item is left to the list adapter Moshi resolves for List<LessonNetwork>;
 * this class handles only the surrounding object. Extra keys are skipped, and a schedule that is
 * absent or null throws.
 */
package dev.elrevan.skedy.data.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateScheduleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateScheduleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("schedule")

  /**
   * Built from a parameterized List type so Moshi picks an element adapter for LessonNetwork; the
   * name schedule is passed for error messages.
   */
  private val listOfLessonNetworkAdapter: JsonAdapter<List<LessonNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LessonNetwork::class.java),
      emptySet(), "schedule")

  /**
   * 21 + 22 + 1 = 44, matching GeneratedJsonAdapter(UpdateScheduleResponse).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateScheduleResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateScheduleResponse {
    var schedule: List<LessonNetwork>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> schedule = listOfLessonNetworkAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("schedule", "schedule", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array gives an empty list; only a missing key fails here.
    return UpdateScheduleResponse(
        schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateScheduleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schedule")
    listOfLessonNetworkAdapter.toJson(writer, value_.schedule)
    writer.endObject()
  }
}
