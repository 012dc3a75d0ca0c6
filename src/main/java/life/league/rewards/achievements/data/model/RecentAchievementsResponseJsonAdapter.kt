/*
 * Reads and writes a RecentAchievementsResponse with Moshi, mapping the key "recent_achievements"
 * to recentAchievements. Unlike the milestone and reward-level adapters, nothing here throws when
 * the value is absent. A JSON null and a missing key both leave the list null, and unknown keys
 * are skipped. toJson always writes the key and passes the possibly null list to the list adapter.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RecentAchievementsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecentAchievementsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recent_achievements")

  private val nullableListOfAchievementDetailAdapter: JsonAdapter<List<AchievementDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AchievementDetail::class.java), emptySet(), "recentAchievements")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RecentAchievementsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RecentAchievementsResponse {
    var recentAchievements: List<AchievementDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so {"recent_achievements": null} yields recentAchievements
        // == null.
        0 -> recentAchievements = nullableListOfAchievementDetailAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecentAchievementsResponse(
        recentAchievements = recentAchievements
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecentAchievementsResponse?): Unit {
    // Only the top-level value must be non-null; a caller that needs a null written wraps this
    // adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recent_achievements")
    nullableListOfAchievementDetailAdapter.toJson(writer, value_.recentAchievements)
    writer.endObject()
  }
}
