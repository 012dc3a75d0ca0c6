/*
 * Reads and writes a ToolTip with Moshi, where the JSON keys "title" and "description" map to
 * properties of the same names. One String adapter from moshi serves both fields. fromJson scans a
 * single object in any key order and skips unknown keys. Both strings are needed: a JSON null
 * throws unexpectedNull and an absent key throws missingProperty, with title checked first. Empty
 * strings pass, so callers test isNotEmpty separately.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ToolTipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ToolTip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  /**
   * Shared by title and description, since both are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ToolTip").append(')') }

  public override fun fromJson(reader: JsonReader): ToolTip {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToolTip(
        title ?: throw Util.missingProperty("title", "title", reader),
        description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ToolTip?): Unit {
    if (value_ == null) {
      // toJson writes title and then description, and refuses a null ToolTip unless the adapter is
      // wrapped in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
