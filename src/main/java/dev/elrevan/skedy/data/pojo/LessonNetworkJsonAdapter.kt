/*
 * Converts LessonNetwork values to and from JSON objects with eleven required keys. Reading
 * collects each recognised key into a nullable local and builds the object only after the JSON
 * object closes. Keys are matched by position in a fixed name table: "date" goes through a
 * LocalDate adapter and every other key through a shared String adapter. Writing emits the same
 * eleven names, so the option table, the when branches and the constructor arguments must stay
 * aligned.
 */
package dev.elrevan.skedy.data.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class LessonNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<LessonNetwork>() {
  /**
   * The position of each name here is the index that selectName returns, so inserting or
   * reordering a name shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "timeStart",
      "timeEnd", "number", "type", "cabinet", "shortName", "name", "addedOnDate", "who",
      "whoShort")

  /**
   * The Moshi instance passed in must be able to supply a LocalDate adapter.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  /**
   * One String adapter serves all ten text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStart")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("LessonNetwork").append(')')
  }

  /**
   * Keys may arrive in any order. A key that repeats keeps its last value. An explicit JSON null
   * fails at once with unexpectedNull, while an absent key fails only after the whole object is
   * read.
   */
  override fun fromJson(reader: JsonReader): LessonNetwork {
    var date: LocalDate? = null
    var timeStart: String? = null
    var timeEnd: String? = null
    var number: String? = null
    var type: String? = null
    var cabinet: String? = null
    var shortName: String? = null
    var name: String? = null
    var addedOnDate: String? = null
    var who: String? = null
    var whoShort: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in the options table.
      when (reader.selectName(options)) {
        0 -> date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> timeStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStart",
            "timeStart", reader)
        2 -> timeEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeEnd",
            "timeEnd", reader)
        3 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        5 -> cabinet = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabinet",
            "cabinet", reader)
        6 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
            "shortName", reader)
        7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        8 -> addedOnDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addedOnDate",
            "addedOnDate", reader)
        9 -> who = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("who", "who", reader)
        10 -> whoShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("whoShort",
            "whoShort", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to leave the reader at the next name;
          // unknown keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the missing-field checks run.
    reader.endObject()
    // Fields are checked in argument order, so only the first missing one is reported: an object
    // lacking both "who" and "whoShort" fails on "who".
    return LessonNetwork(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        timeStart = timeStart ?: throw Util.missingProperty("timeStart", "timeStart", reader),
        timeEnd = timeEnd ?: throw Util.missingProperty("timeEnd", "timeEnd", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        cabinet = cabinet ?: throw Util.missingProperty("cabinet", "cabinet", reader),
        shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        addedOnDate = addedOnDate ?: throw Util.missingProperty("addedOnDate", "addedOnDate",
            reader),
        who = who ?: throw Util.missingProperty("who", "who", reader),
        whoShort = whoShort ?: throw Util.missingProperty("whoShort", "whoShort", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LessonNetwork?) {
    if (value == null) {
      // A null lesson has no JSON form here, so the adapter rejects it instead of writing null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, covering every key that fromJson
    // requires.
    writer.beginObject()
    writer.name("date")
    localDateAdapter.toJson(writer, value.date)
    writer.name("timeStart")
    stringAdapter.toJson(writer, value.timeStart)
    writer.name("timeEnd")
    stringAdapter.toJson(writer, value.timeEnd)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("cabinet")
    stringAdapter.toJson(writer, value.cabinet)
    writer.name("shortName")
    stringAdapter.toJson(writer, value.shortName)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("addedOnDate")
    stringAdapter.toJson(writer, value.addedOnDate)
    writer.name("who")
    stringAdapter.toJson(writer, value.who)
    writer.name("whoShort")
    stringAdapter.toJson(writer, value.whoShort)
    writer.endObject()
  }
}
