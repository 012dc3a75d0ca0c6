/*
 * Converts HealthProgramsCarousels to and from a JSON object that holds a single carousels array,
 * using Moshi. Each element of the array is read and written by Moshi's adapter for
 * HealthProgramsCarousel. fromJson matches keys against options, and toJson writes the one key
 * back.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthProgramsCarouselsJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProgramsCarousels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carousels")

  /**
   * Looked up once for this adapter. The list adapter hands each element to the carousel adapter,
   * so a malformed carousel throws and fails the whole parse.
   */
  private val listOfHealthProgramsCarouselAdapter: JsonAdapter<List<HealthProgramsCarousel>> = moshi.adapter(Types.newParameterizedType(List::class.java, HealthProgramsCarousel::class.java), emptySet(), "carousels")

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(HealthProgramsCarousels)") }

  override fun fromJson(reader: JsonReader): HealthProgramsCarousels {
    // Every property has a default, so a key that is absent keeps it; an explicit JSON null throws.
    var carousels: List<HealthProgramsCarousel> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in the payload don't fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // For example, {"carousels": [], "x": 1} yields an empty list, and x is skipped.
        0 -> carousels = this.listOfHealthProgramsCarouselAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carousels", "carousels", reader)
      }
    }
    reader.endObject()
    return HealthProgramsCarousels(carousels)
  }

  override fun toJson(writer: JsonWriter, value_: HealthProgramsCarousels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousels")
    this.listOfHealthProgramsCarouselAdapter.toJson(writer, value_.carousels)
    writer.endObject()
  }
}
