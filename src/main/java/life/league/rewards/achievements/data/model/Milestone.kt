/*
 * Holds one milestone: its count, read from the cumulative_count_stat key, plus a unit, a subtitle
 * and an AchievementImage image.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Milestone(
    @Json(name = "cumulative_count_stat") val count: Int,
    @Json(name = "unit") val unit: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "image") val image: AchievementImage
)
