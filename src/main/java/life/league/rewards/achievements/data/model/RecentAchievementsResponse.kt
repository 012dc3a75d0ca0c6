/*
 * Holds the recent achievements read from "recent_achievements"; the list itself may be null.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecentAchievementsResponse(
  @Json(name = "recent_achievements") val recentAchievements: List<AchievementDetail>?
)
