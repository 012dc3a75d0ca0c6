/*
 * Carries the campaign id to enrol into, tagged with the JSON:API type user-health-campaign.
 */
package life.league.healthjourney.campaignoverview.data.models

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject("user-health-campaign")
@JsonClass(generateAdapter = true)
data class ProgramEnrollRequestData(
    val campaignId: String,
)
