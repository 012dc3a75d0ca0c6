/*
 * Socket request named "get_user_health_activity" with three optional filters, id, campaign_id and
 * activity_id, each of which defaults to null when omitted.
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class GetUserHealthActivityRequest(
    val id: String? = null,
    @Json(name = "campaign_id")
    val campaignId: String? = null,
    @Json(name = "activity_id")
    val activityId: String? = null
) : MessageRequest("get_user_health_activity")
