/*
 * Moshi adapter that converts CreateTeamRequest to and from a flat JSON object with the keys
 * "name", "avatarUrl" and "challenge". fromJson skips unknown keys and rejects a JSON null for any
 * of the three. All three are required, so after the object ends it throws if any key was not
 * seen. toJson writes the three keys in that order through the one string adapter.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTeamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTeamRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatarUrl", "challenge")

  /**
   * One non-null string adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(CreateTeamRequest)") }

  override fun fromJson(reader: JsonReader): CreateTeamRequest {
    var name: String? = null
    var avatarUrl: String? = null
    var challengeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          avatarUrl = stringAdapter.fromJson(reader)
          if (avatarUrl == null) {
            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
          }
        }
        2 -> {
          challengeId = stringAdapter.fromJson(reader)
          if (challengeId == null) {
            // The error names both the Kotlin property and the JSON key, which differ only for
            // this field.
            throw Util.unexpectedNull("challengeId", "challenge", reader)
          }
        }
      }
    }
    reader.endObject()
    // Example: {"name":"A","avatarUrl":"u"} reaches this point with challengeId still null and
    // throws missingProperty naming "challenge".
    return CreateTeamRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl",
            reader),
        challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateTeamRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    // Written back under "challenge" so that the output reads back through fromJson.
    writer.name("challenge")
    stringAdapter.toJson(writer, value_.challengeId)
    writer.endObject()
  }
}
