/*
 * Wraps a campaigns list under "attributes", defaulting to an empty CampaignsResponse.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignsMasonryResponse(
    val attributes: CampaignsResponse = CampaignsResponse(),
)
