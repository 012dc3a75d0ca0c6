/*
 * Socket request for the get_fotl_suggested_user_health_activities message, whose only field,
 * limit, is optional and null by default.
 */
package life.league.healthjourney.experience.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class StandaloneActivitiesRequest(
    @Json(name = "limit") val limit: Int? = null
) : MessageRequest("get_fotl_suggested_user_health_activities")
