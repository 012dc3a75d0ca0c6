/*
 * Holds the list of health activity items read from "user_health_activities", empty when absent.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeHealthActivityResponse(
    @Json(name = "user_health_activities") val items: List<ChallengeHealthActivityItemResponse> = emptyList(),
)
