/*
 * Holds one campaign's details as read from JSON, with each property mapped to its snake_case key.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property has a default, so the generated adapter can fill in any key missing from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class CampaignInfo(
    @Json(name = "campaign_id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "start_date") val startDate: Date = Date(0),
    @Json(name = "campaign_type") val campaignType: String = "",
    @Json(name = "assigned") val assigned: Boolean = false,
    @Json(name = "assigned_by_title") val assignedByTitle: String = "",
    val status: String = "",
    @Json(name = "qualifies_for_reward_program") val qualifiesForRewardProgram: Boolean = false
)
