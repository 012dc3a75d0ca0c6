/*
 * Holds a program and an optional "next_activity" item, both defaulted, so either key may be
 * absent.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignItemResponse(
    val program: ProgramResponse = ProgramResponse(),
    @Json(name = "next_activity") val nextActivity: HealthJourneyItem? = null
)
