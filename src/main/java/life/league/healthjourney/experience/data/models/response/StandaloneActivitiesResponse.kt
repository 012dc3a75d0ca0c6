/*
 * Exposes the user_health_activities array as items, which is empty when the key is absent.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandaloneActivitiesResponse(
    @Json(name = "user_health_activities") val items: List<HealthJourneyItem> = emptyList()
)
