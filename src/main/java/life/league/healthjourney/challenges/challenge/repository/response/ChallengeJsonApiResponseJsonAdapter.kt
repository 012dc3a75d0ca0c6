/*
 * Converts ChallengeJsonApiResponse to and from a JSON object whose data key holds a challenge or
 * null. Because challenge has no default, fromJson needs no mask or reflective constructor and
 * calls the constructor directly.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChallengeJsonApiResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChallengeJsonApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableChallengeResponseAdapter: JsonAdapter<ChallengeResponse?> =
      moshi.adapter(ChallengeResponse::class.java,
      emptySet(), "challenge")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ChallengeJsonApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ChallengeJsonApiResponse {
    // Stays null when data is missing or is a JSON null; unlike the adapters above, neither case
    // throws.
    var challenge: ChallengeResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated data key keeps the last value read.
        0 -> challenge = nullableChallengeResponseAdapter.fromJson(reader)
      }
    }

    reader.endObject()
    return ChallengeJsonApiResponse(
        challenge = challenge
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeJsonApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableChallengeResponseAdapter.toJson(writer, value_.challenge)
    writer.endObject()
  }
}
