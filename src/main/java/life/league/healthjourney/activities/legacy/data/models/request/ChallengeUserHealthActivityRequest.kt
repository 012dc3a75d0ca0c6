/*
 * Socket request named "get_user_health_activity" that carries an optional activity identifier
 * under the JSON key "id".
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class ChallengeUserHealthActivityRequest(
    @Json(name = "id")
    val activityId: String? = null
) : MessageRequest("get_user_health_activity")
