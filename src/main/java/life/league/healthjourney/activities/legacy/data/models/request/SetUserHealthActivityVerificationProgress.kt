/*
 * Defines the socket message that saves an activity's verification progress. Moshi writes its two
 * fields under snake_case keys, and the message name
 * "set_user_health_activity_verification_progress" is handed to the MessageRequest superclass.
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgress
import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class SetUserHealthActivityVerificationProgress(
    @Json(name = "user_health_activity_id")
    val userHealthActivityId: String,
    @Json(name = "activity_verification_progress")
    val activityVerificationProgress: ActivityVerificationProgress
) : MessageRequest("set_user_health_activity_verification_progress")
