/*
 * Envelope of an updates message, holding a required data payload plus an optional message id and
 * type. Inside the data, the completed and updated achievement lists and the latest reward may
 * each be absent.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatesApiResponse(
    @Json(name = "data")
    val data: Data,
    @Json(name = "message_id")
    val messageId: String?,
    @Json(name = "message_type")
    val messageType: String?
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "completed")
        val completed: List<AchievementApiResponse>?,
        @Json(name = "latest_reward")
        val latestReward: LatestRewardApiResponse? = null,
        @Json(name = "updated")
        val updated: List<AchievementApiResponse>?
    )
}
