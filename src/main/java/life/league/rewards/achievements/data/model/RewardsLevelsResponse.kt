/*
 * Wraps the reward levels under "league_points_reward_levels"; unlike recent achievements, the
 * list cannot be null.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RewardsLevelsResponse(
  @Json(name = "league_points_reward_levels") val rewardLevels: List<RewardsResponse>
)
