/*
 * Reads and writes CustomField as a JSON object with the string fields name and value. fromJson
 * walks the object once, matching keys by their index in options, and checks that both fields
 * appeared only after endObject. toJson always writes both keys, name first.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomFieldJsonAdapter(moshi: Moshi) : JsonAdapter<CustomField>() {
  /**
   * The indexes 0 and 1 in fromJson refer to this order of names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  /**
   * One String adapter serves both fields, on read and on write.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CustomField").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomField {
    var name: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either field throws at once, while an absent field is reported after the
      // loop. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"value":"x"} leaves name null, so this throws missingProperty for name.
    return CustomField(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomField?) {
    if (value_ == null) {
      // Rejects a null object instead of writing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
