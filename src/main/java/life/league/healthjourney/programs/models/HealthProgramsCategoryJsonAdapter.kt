/*
 * Converts HealthProgramsCategory to and from a flat JSON object of three strings with Moshi,
 * renaming category_id and icon_url to id and iconUrl. fromJson collects the values into locals
 * while it scans the keys, which may come in any order, and builds the category at the end. toJson
 * writes all three keys in options order, so its output parses back to an equal category.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthProgramsCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProgramsCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "name", "icon_url")

  /**
   * All three properties share this adapter; an empty string is kept as is and is not treated as
   * missing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(HealthProgramsCategory)") }

  override fun fromJson(reader: JsonReader): HealthProgramsCategory {
    // Every property has a default, so a key that is absent keeps it; an explicit JSON null throws.
    var id: String = ""
    var name: String = ""
    var iconUrl: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in the payload don't fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // For example, {"name":"Sleep"} gives name Sleep, while id and iconUrl keep their
        // defaults; {"icon_url":null} throws, naming both iconUrl and icon_url.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "category_id", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> iconUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
      }
    }
    reader.endObject()
    return HealthProgramsCategory(id, name, iconUrl)
  }

  override fun toJson(writer: JsonWriter, value_: HealthProgramsCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("icon_url")
    this.stringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }
}
