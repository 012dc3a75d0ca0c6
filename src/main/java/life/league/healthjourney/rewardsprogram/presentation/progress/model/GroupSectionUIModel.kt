/*
 * Describes a group node in the progress tree, with optional header details (status, message,
 * points, date) above nested child UI models.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.model

import androidx.annotation.StringRes

data class GroupSectionUIModel(
    val title: String,
    val description: String?,
    val status: HealthCampaignUIModel.Status?,
    val statusMessage: StatusMessageUIModel?,
    val earnedPoint: EarnedPointUIModel?,
    val date: DateUIModel?,
    override val children: List<HealthCampaignUIModel>,
) : HealthCampaignUIModel {
    /**
     * Holds points progress as current against threshold, plus an asset icon, an optional icon URL
     * and an optional label resource.
     */
    data class EarnedPointUIModel(
        val iconAsset: Int,
        val iconUrl: String?,
        @StringRes val text: Int?,
        val current: Int,
        val threshold: Int,
    )

    data class StatusMessageUIModel(val titleIcon: String?, val titleText: String?, val description: String?)
}
