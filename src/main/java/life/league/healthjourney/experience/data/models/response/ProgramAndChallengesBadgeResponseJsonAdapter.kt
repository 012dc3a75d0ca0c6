/*
 * Reads and writes ProgramAndChallengesBadgeResponse as a JSON object through Moshi. fromJson
 * accepts keys in any order, skips unknown ones, keeps body and image nullable, and rejects a null
 * or missing type. toJson writes body, image and type in that fixed order.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgramAndChallengesBadgeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgramAndChallengesBadgeResponse>() {
  /**
   * selectName returns 0 for body, 1 for image and 2 for type, following this order, which must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "image", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(ProgramAndChallengesBadgeResponse)"

  override fun fromJson(reader: JsonReader): ProgramAndChallengesBadgeResponse {
    var body: String? = null
    var image: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> body = nullableStringAdapter.fromJson(reader)
        1 -> image = nullableStringAdapter.fromJson(reader)
        // An explicit null type fails here. An absent type fails only once the object is closed.
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
      }
    }
    reader.endObject()
    // If type never appeared, the missing-property error is raised here. A repeated key keeps its
    // last value.
    return ProgramAndChallengesBadgeResponse(
      body = body,
      image = image,
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgramAndChallengesBadgeResponse?) {
    // Rejects a null badge rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)

    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)

    writer.name("type")
    stringAdapter.toJson(writer, value.type)

    writer.endObject()
  }
}
