/*
 * Wraps the verification progress object under the "activity_verification_progress" key, with a
 * Moshi-generated adapter requested.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityVerificationProgressResponse(
    @Json(name = "activity_verification_progress")
    val activityVerificationProgress: ActivityVerificationProgress
)
