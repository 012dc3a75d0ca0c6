/*
 * Models the rewards program JSON body: a required data object whose Data fields mirror the
 * payload keys, read and written by the Moshi adapters that @JsonClass requests.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class RewardsProgramResponse(
    val data: Data
) {
    /**
     * Data nests itself through userHealthCampaigns; only campaign, id, name and type are
     * non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val campaign: CampaignApiResponse,
        val campaignId: String?,
        val campaignProgress: CampaignProgressApiResponse?,
        val campaignType: String?,
        val completionDate: Date?,
        val endDate: Date?,
        val id: String,
        val name: String,
        val startDate: Date?,
        val status: String?,
        val type: String,
        val userHealthActivities: List<RewardsProgramActivityApiResponse>?,
        val userHealthCampaigns: List<Data>?,
        val userId: String?,
        val visibilityEndDate: Date?,
        val completedComponentAttributes: ComponentApiResponse?,
        val endedComponentAttributes: ComponentApiResponse?
    )
}
