/*
 * Converts LoginItem to and from a JSON object with two string keys, id and value. fromJson reads
 * the object in one pass and parses both values with one shared string adapter. It builds the item
 * only after endObject, so a missing or null field throws instead of yielding a partial item.
 * toJson writes id then value.
 */
package dev.elrevan.skedy.data.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Capacity 31 is the exact length of GeneratedJsonAdapter(LoginItem): 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginItem").append(')') }

  override fun fromJson(reader: JsonReader): LoginItem {
    var id: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for id, 1 for value and -1 for any other key; if a key repeats, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
