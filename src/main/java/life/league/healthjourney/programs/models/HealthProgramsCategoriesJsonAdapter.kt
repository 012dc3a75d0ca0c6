/*
 * Converts HealthProgramsCategories to and from a JSON object with title and categories keys,
 * using Moshi. fromJson matches each key against options by position. It reads the title with the
 * string adapter and the list with Moshi's adapter for HealthProgramsCategory, then builds the
 * object once the closing brace is reached. toJson writes both keys in that same order.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthProgramsCategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProgramsCategories>() {
  /**
   * Index 0 is title and index 1 is categories, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "categories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfHealthProgramsCategoryAdapter: JsonAdapter<List<HealthProgramsCategory>> = moshi.adapter(Types.newParameterizedType(List::class.java, HealthProgramsCategory::class.java), emptySet(), "categories")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(HealthProgramsCategories)") }

  override fun fromJson(reader: JsonReader): HealthProgramsCategories {
    // Every property has a default, so a key that is absent keeps it; an explicit JSON null throws.
    var title: String = ""
    var categories: List<HealthProgramsCategory> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in the payload don't fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // Each element goes through the category adapter, so a category field set to an explicit
        // null throws inside that parse and ends this one.
        1 -> categories = this.listOfHealthProgramsCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
      }
    }
    reader.endObject()
    // The object is built only after endObject, so a truncated object throws before any value is
    // returned.
    return HealthProgramsCategories(title, categories)
  }

  override fun toJson(writer: JsonWriter, value_: HealthProgramsCategories?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("categories")
    this.listOfHealthProgramsCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
