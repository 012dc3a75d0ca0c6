/*
 * MessageRequest named "get_user_health_activities" asking for a campaign's activities filtered by
 * status; version defaults to 3, date to the current epoch milliseconds at construction, and limit
 * to none.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class GetUserHealthActivitiesForCampaignRequest(
    val version: Int = 3,
    @Json(name = "user_health_campaign_id")
    val campaignId: String,
    @Json(name = "activity_statuses")
    val activityStatuses: List<String>,
    @Json(name = "date")
    val date: Long = Date().time,
    @Json(name = "limit")
    val count: Int? = null,
) : MessageRequest("get_user_health_activities")
