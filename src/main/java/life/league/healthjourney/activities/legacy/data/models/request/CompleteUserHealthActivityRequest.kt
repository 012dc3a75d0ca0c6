/*
 * Socket request named "complete_user_health_activity" that carries the required user health
 * activity identifier under the JSON key "user_health_activity_id".
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class CompleteUserHealthActivityRequest(
    @Json(name = "user_health_activity_id")
    val userHealthActivityId: String
) : MessageRequest("complete_user_health_activity")
