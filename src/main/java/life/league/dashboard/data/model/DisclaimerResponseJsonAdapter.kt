/*
 * Converts DisclaimerResponse to and from a JSON object through Moshi. Reading walks the object's
 * names once and matches each against a fixed option list by index. Each value is passed to a
 * String adapter, and the result is built only after the object closes, so key order in the input
 * does not matter. Writing emits all three names in a fixed order, and writes icon even when it is
 * null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class DisclaimerResponse(
 *   val icon: String?,
 *   val title: String,
 *   val description: String,
 * )
 * ```
 */
class DisclaimerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DisclaimerResponse>() {
  /**
   * Indices 0, 1 and 2 here must match the when branches in fromJson, so reordering this list
   * would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DisclaimerResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DisclaimerResponse {
    var iconNullable: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconNullable = nullableStringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)

        2 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)

        -1 -> {
          // An unknown name, such as an extra "id" key, is skipped along with its value instead of
          // failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null. A missing title or description therefore
    // throws here, while a missing icon simply stays null.
    return DisclaimerResponse(iconNullable,title ?: throw Util.missingProperty("title", "title", reader),
        description ?: throw Util.missingProperty("description", "description",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: DisclaimerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
