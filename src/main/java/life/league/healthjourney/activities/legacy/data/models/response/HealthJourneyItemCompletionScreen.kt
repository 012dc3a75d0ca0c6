/*
 * Holds the wire form of the screen shown once an activity is completed, read by a generated Moshi
 * adapter. Every field has a default, so absent keys give empty strings or 0. The reward keys land
 * in rewardPoints and rewardTokens.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthJourneyItemCompletionScreen(
    val image: String = "",
    val title: String = "",
    @Json(name = "eyebrow_headline")
    val eyebrowHeadline: String = "",
    @Json(name = "rewards_message")
    val rewardsMessage: String = "",
    @Json(name = "description_one")
    val descriptionOne: String = "",
    @Json(name = "description_two")
    val descriptionTwo: String = "",
    @Json(name = "activity_reward_points")
    val rewardPoints: Int = 0,
    @Json(name = "activity_reward_tokens")
    val rewardTokens: Int = 0,
)
