/*
 * Converts Designation to and from a JSON object with Moshi. One nullable String adapter serves
 * both fields, and unknown names are skipped when reading.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DesignationJsonAdapter(moshi: Moshi) : JsonAdapter<Designation>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "language",
      "value"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "language")

  override fun toString(): String = "GeneratedJsonAdapter(Designation)"

  /**
   * Either field may be absent or null and then stays null; a repeated name keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Designation {
    var language: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> language = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Designation(
        language = language,
        value = value
    )
  }

  /**
   * Both names are always written, with null values handed to the nullable adapter; a null
   * Designation throws.
   */
  override fun toJson(writer: JsonWriter, value_: Designation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
