/*
 * Socket request named "get_verifiable_activity_progress" that carries a required activity
 * identifier under "activity_id" and a required integer "version".
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class GetVerifiableActivityProgressRequest(
    @Json(name="activity_id")
    val id: String,
    @Json(name="version")
    val version: Int
) : MessageRequest("get_verifiable_activity_progress")
