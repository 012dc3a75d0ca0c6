/*
 * A tier section is a HealthCampaignUIModel that nests child campaign models and carries optional
 * progress, congratulations, status and date.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TierSectionUIModel(
    val title: String,
    val description: String?,
    val progress: ProgressUIModel?,
    val congratsMessage: CongratsMessageUIModel?,
    val status: HealthCampaignUIModel.Status?,
    val date: DateUIModel? = null,
    override val children: List<HealthCampaignUIModel>
) : HealthCampaignUIModel {
    /**
     * Holds earned points and their cap alongside a separate Float progress, which this code does
     * not derive from the points.
     */
    data class ProgressUIModel(
        @DrawableRes val iconRes: Int,
        val iconURL: String? = null,
        val earnedPoints: Int,
        val pointsCap: Int,
        @StringRes val textRes: Int,
        val progress: Float
    )

    data class CongratsMessageUIModel(
        val icon: String?,
        val description: String?,
    )
}
