/*
 * Envelope that places the preferences body under a required data key.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCampaignPreferencesRequestModel(val data: UserCampaignPreferencesBody)
