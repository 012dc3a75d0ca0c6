/*
 * Holds the completed-activity count, zero when "completed" is missing from the JSON.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityStatusCountsResponse(
    val completed: Int = 0
)
