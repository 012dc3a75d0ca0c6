/*
 * Refers to a user's health campaign by a required id and three optional, nullable identifiers.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class UserHealthCampaignRef(
    val id: String,
    val type: String? = null,
    val campaignType: String? = null,
    val campaignId: String? = null
)
