/*
 * Three required strings, userId, campaignId and preference, tagged as a user-preference JSON API
 * object.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "user-preference")
@JsonClass(generateAdapter = true)
data class UserCampaignPreferencesBody(
    val userId: String,
    val campaignId: String,
    val preference: String
)
