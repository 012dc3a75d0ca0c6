/*
 * Reads and writes a RewardsLevelsResponse with Moshi, mapping "league_points_reward_levels" to
 * rewardLevels. Each list element is decoded by the RewardsResponse adapter resolved from moshi.
 * fromJson scans one object and skips other keys. If the key repeats, the last value wins. The
 * list is required: a JSON null raises unexpectedNull and an absent key raises missingProperty, so
 * an empty list must be sent as [].
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RewardsLevelsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsLevelsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("league_points_reward_levels")

  private val listOfRewardsResponseAdapter: JsonAdapter<List<RewardsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardsResponse::class.java), emptySet(), "rewardLevels")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RewardsLevelsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsLevelsResponse {
    var rewardLevels: List<RewardsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardLevels = listOfRewardsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardLevels", "league_points_reward_levels", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other": 1} skips "other", leaves rewardLevels null and throws here.
    return RewardsLevelsResponse(
        rewardLevels ?: throw Util.missingProperty("rewardLevels", "league_points_reward_levels", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsLevelsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // toJson writes only this key, and the list it writes is never null.
    writer.name("league_points_reward_levels")
    listOfRewardsResponseAdapter.toJson(writer, value_.rewardLevels)
    writer.endObject()
  }
}
