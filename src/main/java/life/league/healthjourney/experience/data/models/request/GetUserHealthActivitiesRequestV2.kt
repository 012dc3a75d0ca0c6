/*
 * Socket request for the get_user_health_activities message. version defaults to 2,
 * activityStatuses and limit are optional, and date is required.
 */
package life.league.healthjourney.experience.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class GetUserHealthActivitiesRequestV2(
    val version: Int = 2,
    @Json(name = "activity_statuses") val activityStatuses: List<String>? = null,
    val date: Long,
    val limit: Int? = null
) : MessageRequest("get_user_health_activities")
