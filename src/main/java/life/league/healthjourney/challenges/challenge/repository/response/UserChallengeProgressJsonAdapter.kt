/*
 * Maps UserChallengeProgress to and from a JSON object with one optional "completedActivities"
 * number. Unknown keys are skipped and no key is required, so an empty object yields a progress
 * with a null count.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class UserChallengeProgressJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<UserChallengeProgress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completedActivities")

  /**
   * javaObjectType gives a boxed Int delegate, so a JSON null reads as null instead of throwing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "completedActivities")

  override fun toString(): String = "GeneratedJsonAdapter(UserChallengeProgress)"

  override fun fromJson(reader: JsonReader): UserChallengeProgress {
    var completedActivities: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> completedActivities = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserChallengeProgress(
        completedActivities = completedActivities
    )
  }

  /**
   * A null count is passed to the delegate as it is. Only a null UserChallengeProgress itself is
   * rejected, so nullable uses go through nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: UserChallengeProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completedActivities")
    nullableIntAdapter.toJson(writer, value_.completedActivities)
    writer.endObject()
  }
}
