/*
 * Progress data: a map of String keys to Boolean flags, null by default, and a float count that
 * defaults to 0.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityVerificationProgress(
    @Json(name = "helpful_tips_completed_status")
    var helpfulTipsCompletedStatus: Map<String, Boolean>? = null,
    @Json(name = "count_progress")
    val countProgress: Float = 0f,
)
