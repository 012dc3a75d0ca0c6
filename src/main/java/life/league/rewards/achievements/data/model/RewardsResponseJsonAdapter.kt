/*
 * Reads and writes a RewardsResponse with Moshi. "league_points" maps to points through a Long
 * adapter, and "league_credit" maps to leagueCredit through a Money adapter; both adapters are
 * resolved from moshi. fromJson accepts the two keys in any order and skips others. A repeated key
 * overwrites the earlier value. Both fields are required: a JSON null throws unexpectedNull at
 * once, and after the object ends each absent key throws missingProperty, with points checked
 * first.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.Money

public class RewardsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsResponse>() {
  /**
   * Index 0 is "league_points" and index 1 is "league_credit", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("league_points",
      "league_credit")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "points")

  private val moneyAdapter: JsonAdapter<Money> =
      moshi.adapter(Money::class.java, emptySet(), "leagueCredit")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RewardsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsResponse {
    var points_: Long? = null
    var leagueCredit_: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> points_ = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("points", "league_points", reader)
        1 -> leagueCredit_ = moneyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("leagueCredit", "league_credit", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsResponse(
        points_ ?: throw Util.missingProperty("points", "league_points", reader),
        leagueCredit_ ?: throw Util.missingProperty("leagueCredit", "league_credit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("league_points")
    longAdapter.toJson(writer, value_.points)
    writer.name("league_credit")
    moneyAdapter.toJson(writer, value_.leagueCredit)
    writer.endObject()
  }
}
