/*
 * Wraps a response's "completion_screen" object; a missing key yields a
 * HealthJourneyItemCompletionScreen built with no arguments.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthJourneyItemCompletionResponse(
    @Json(name = "completion_screen") val completionScreen: HealthJourneyItemCompletionScreen = HealthJourneyItemCompletionScreen()
)
