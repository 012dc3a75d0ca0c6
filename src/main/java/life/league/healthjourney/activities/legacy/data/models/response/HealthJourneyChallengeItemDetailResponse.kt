/*
 * Wraps a response's "health_activity" object; a missing key yields a HealthJourneyItemDetail
 * built with no arguments.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthJourneyChallengeItemDetailResponse(
    @Json(name = "health_activity") val healthJourneyItemDetail: HealthJourneyItemDetail = HealthJourneyItemDetail()
)
