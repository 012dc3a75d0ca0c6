/*
 * Converts UserChallengeResponse to and from JSON with Moshi and treats all five keys as optional.
 * fromJson sends each known key, by its index in options, to a nullable delegate and skips unknown
 * keys. It builds the result after endObject, and toJson writes the keys back in the same order.
 * The nested progress object goes through the UserChallengeProgress adapter obtained from Moshi,
 * so that adapter's parsing rules apply inside this one.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class UserChallengeResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<UserChallengeResponse>() {
  /**
   * Indices 0 to 4 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "enrollmentStatus", "termsAndConditionsAccepted", "progress", "completedDate")

  /**
   * One nullable String delegate is shared by id, enrollmentStatus and completedDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The Boolean delegate is boxed, so a JSON null reads as null rather than failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "termsAndConditionsAccepted")

  private val nullableUserChallengeProgressAdapter: JsonAdapter<UserChallengeProgress?> =
      moshi.adapter(UserChallengeProgress::class.java, emptySet(), "progress")

  override fun toString(): String = "GeneratedJsonAdapter(UserChallengeResponse)"

  /**
   * A missing key and a null key both leave the local at null, so the result cannot tell the two
   * cases apart. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): UserChallengeResponse {
    var id: String? = null
    var enrollmentStatus: String? = null
    var termsAndConditionsAccepted: Boolean? = null
    var progress: UserChallengeProgress? = null
    var completedDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> enrollmentStatus = nullableStringAdapter.fromJson(reader)
        2 -> termsAndConditionsAccepted = nullableBooleanAdapter.fromJson(reader)
        // The nested object is read in the same pass, and an error inside it propagates out of
        // this call.
        3 -> progress = nullableUserChallengeProgressAdapter.fromJson(reader)
        4 -> completedDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserChallengeResponse(
        id = id,
        enrollmentStatus = enrollmentStatus,
        termsAndConditionsAccepted = termsAndConditionsAccepted,
        progress = progress,
        completedDate = completedDate
    )
  }

  /**
   * Every key is handed to the writer, nulls included; only a null response itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: UserChallengeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("enrollmentStatus")
    nullableStringAdapter.toJson(writer, value_.enrollmentStatus)
    writer.name("termsAndConditionsAccepted")
    nullableBooleanAdapter.toJson(writer, value_.termsAndConditionsAccepted)
    writer.name("progress")
    nullableUserChallengeProgressAdapter.toJson(writer, value_.progress)
    writer.name("completedDate")
    nullableStringAdapter.toJson(writer, value_.completedDate)
    writer.endObject()
  }
}
