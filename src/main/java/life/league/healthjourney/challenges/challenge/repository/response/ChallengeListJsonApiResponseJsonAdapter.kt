/*
 * Reads and writes a ChallengeListJsonApiResponse as a JSON object whose only recognized key is
 * "data". fromJson walks the object's names and hands the "data" value to a Moshi list adapter for
 * ChallengeResponse. It skips every other name and value, and a missing "data" key leaves
 * challenges null. toJson always writes the "data" key, followed by whatever the list adapter
 * emits for the stored list.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ChallengeListJsonApiResponseJsonAdapter (moshi: Moshi) : JsonAdapter<ChallengeListJsonApiResponse>() {
  /**
   * selectName returns index 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Decoding of each element is delegated to whatever adapter this Moshi instance supplies for
   * ChallengeResponse.
   */
  private val nullableListOfChallengeResponseAdapter: JsonAdapter<List<ChallengeResponse>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeResponse::class.java),
      emptySet(), "challenges")

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(ChallengeListJsonApiResponse)")
  }

  override fun fromJson(reader: JsonReader): ChallengeListJsonApiResponse {
    var challenges: List<ChallengeResponse>? = null
    reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> 
            challenges = nullableListOfChallengeResponseAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the name and its value are skipped, so the reader is positioned at the next
            // key.
            reader.skipValue()
          }
        }
      }
    reader.endObject()
    return ChallengeListJsonApiResponse(
        challenges = challenges
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeListJsonApiResponse?) {
    // A null response itself cannot be written; only the nullSafe wrapper handles it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfChallengeResponseAdapter.toJson(writer, value_.challenges)
    writer.endObject()
  }
}
