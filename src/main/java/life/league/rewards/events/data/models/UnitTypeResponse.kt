/*
 * Lists the reward unit strings the API sends and maps them to domain unit types. No adapter is
 * generated, so Moshi's standard enum handling matches incoming strings against the @Json names.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.rewards.events.domain.models.Reward

@JsonClass(generateAdapter = false)
enum class UnitTypeResponse(
    var value: String
) {
    @Json(name = "")
    EMPTY(""),
    @Json(name = "league_points")
    LEAGUE_POINTS("league_points"),
    @Json(name = "pchealth_points")
    PCHEALTH_POINTS("pchealth_points"),
    @Json(name = "tokens")
    TOKENS("tokens"),
    @Json(name = "reward_points")
    REWARD_POINTS("reward_points");


    /**
     * Matches on the stored value string. Both league_points and pchealth_points become POINTS,
     * and EMPTY falls through to else and yields null.
     */
    fun toEntity(): Reward.UnitType? = when (value) {
        TOKENS.value -> Reward.UnitType.TOKENS
        LEAGUE_POINTS.value -> Reward.UnitType.POINTS
        PCHEALTH_POINTS.value -> Reward.UnitType.POINTS
        REWARD_POINTS.value -> Reward.UnitType.REWARD_POINTS
        else -> null
    }
}
