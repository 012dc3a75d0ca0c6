/*
 * Converts HealthProgramsCarousel to and from a JSON object with Moshi, mapping carousel_id and
 * action_text to id and actionText. fromJson walks the object key by key, matches each name
 * against options and reads the value with the string or program-list adapter. toJson writes all
 * five keys in one fixed order. Both adapters are looked up once from the Moshi instance when this
 * adapter is built, and each program in the list is read by Moshi's adapter for HealthProgram.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthProgramsCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProgramsCarousel>() {
  /**
   * selectName returns the position of the matched name in this list, so these positions must stay
   * in step with the branches of fromJson; moving a name would put its value into the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carousel_id", "title", "description", "action_text", "programs")

  /**
   * One string adapter serves all four string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfHealthProgramAdapter: JsonAdapter<List<HealthProgram>> = moshi.adapter(Types.newParameterizedType(List::class.java, HealthProgram::class.java), emptySet(), "programs")

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(HealthProgramsCarousel)") }

  override fun fromJson(reader: JsonReader): HealthProgramsCarousel {
    // Every property has a default, so a key that is absent keeps it; an explicit JSON null throws.
    var id: String = ""
    var title: String = ""
    var description: String = ""
    var actionText: String = ""
    var programs: List<HealthProgram> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in the payload don't fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // A key that appears twice is read again, and the last value wins.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "carousel_id", reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> actionText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText", "action_text", reader)
        4 -> programs = this.listOfHealthProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programs", "programs", reader)
      }
    }
    reader.endObject()
    return HealthProgramsCarousel(id, title, description, actionText, programs)
  }

  /**
   * Every property is non-null, so all five keys are always written, and the output parses back to
   * an equal carousel.
   */
  override fun toJson(writer: JsonWriter, value_: HealthProgramsCarousel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousel_id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("action_text")
    this.stringAdapter.toJson(writer, value_.actionText)
    writer.name("programs")
    this.listOfHealthProgramAdapter.toJson(writer, value_.programs)
    writer.endObject()
  }
}
