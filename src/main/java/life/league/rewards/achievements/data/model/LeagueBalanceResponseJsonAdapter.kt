/*
 * Reads and writes a LeagueBalanceResponse as a JSON object whose snake_case keys map to camelCase
 * properties, each property using its own adapter from the given Moshi. fromJson fills nullable
 * locals in any key order, skips unknown keys and builds the object only after endObject. toJson
 * writes the three keys in a fixed order.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.Money

public class LeagueBalanceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeagueBalanceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("league_points",
      "can_redeem", "league_credit")

  /**
   * The primitive long type selects Moshi's built-in number adapter, so a fractional value such as
   * 1.5 fails rather than being truncated.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "leaguePoints")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "canRedeem")

  private val moneyAdapter: JsonAdapter<Money> =
      moshi.adapter<Money>(Money::class.java, emptySet(), "leagueCredit")

  /**
   * Capacity 43 is 21 prefix characters plus 21 for LeagueBalanceResponse plus 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LeagueBalanceResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LeagueBalanceResponse {
    var leaguePoints: Long? = null
    var canRedeem: Boolean? = null
    var leagueCredit: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors pass both names, the Kotlin property first and the JSON key second, so a failure
        // reports leaguePoints and league_points together.
        0 -> leaguePoints = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leaguePoints",
            "league_points", reader)
        1 -> canRedeem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canRedeem",
            "can_redeem", reader)
        2 -> leagueCredit = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leagueCredit",
            "league_credit", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeagueBalanceResponse(
      leaguePoints = leaguePoints ?: throw Util.missingProperty("leaguePoints", "league_points", reader),
      canRedeem = canRedeem ?: throw Util.missingProperty("canRedeem", "can_redeem", reader),
      leagueCredit = leagueCredit ?: throw Util.missingProperty("leagueCredit", "league_credit", reader)
    )
  }

  /**
   * Unlike fromJson, this refuses a null value outright, so callers that need null must wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: LeagueBalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("league_points")
    longAdapter.toJson(writer, value_.leaguePoints)
    writer.name("can_redeem")
    booleanAdapter.toJson(writer, value_.canRedeem)
    writer.name("league_credit")
    moneyAdapter.toJson(writer, value_.leagueCredit)
    writer.endObject()
  }
}
