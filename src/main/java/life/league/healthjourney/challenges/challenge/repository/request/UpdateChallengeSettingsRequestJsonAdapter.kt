/*
 * Converts an UpdateChallengeSettingsRequest to and from a JSON object with a single data key,
 * delegating its value to a ChallengeSettingsRequest adapter looked up once from the constructor's
 * Moshi instance. fromJson demands that key with a non-null value; toJson always writes it.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateChallengeSettingsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateChallengeSettingsRequest>() {
  /**
   * data is index 0 for selectName; every other key maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val challengeSettingsRequestAdapter: JsonAdapter<ChallengeSettingsRequest> =
      moshi.adapter(ChallengeSettingsRequest::class.java, emptySet(), "challengeSettingsRequest")

  /**
   * The capacity 52 is exactly the length of the appended text.
   */
  public override fun toString(): String =
      buildString(52) { append("GeneratedJsonAdapter(UpdateChallengeSettingsRequest)") }

  public override fun fromJson(reader: JsonReader): UpdateChallengeSettingsRequest {
    var challengeSettingsRequest: ChallengeSettingsRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values, and a second data key overwrites the first.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          challengeSettingsRequest = challengeSettingsRequestAdapter.fromJson(reader)
          if (challengeSettingsRequest == null) {
            // A JSON null for data is rejected here rather than left to the missing-property
            // check.
            throw Util.unexpectedNull("challengeSettingsRequest", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    return if (challengeSettingsRequest != null) {
      UpdateChallengeSettingsRequest(challengeSettingsRequest)
    } else {
      // Only reached when no data key appeared in the object.
      throw Util.missingProperty("challengeSettingsRequest", "data", reader)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateChallengeSettingsRequest?) {
    // Null values are refused here; writing a nullable field needs this adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    challengeSettingsRequestAdapter.toJson(writer, value_.challengeSettingsRequest)
    writer.endObject()
  }
}
