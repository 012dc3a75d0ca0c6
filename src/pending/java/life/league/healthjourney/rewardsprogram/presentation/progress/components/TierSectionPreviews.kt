/*
 * Previews TierSection once, with a populated TierSectionUIModel (progress, congrats message,
 * ACTIVE status and a date) and isRewardsProgramCompleted set to true. activities is an empty list
 * and content is an empty lambda, so no activity rows are supplied.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.progress.model.DateUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.TierSectionUIModel

@Composable
@Preview
private fun tierSectionPreview() {
    // progress is passed as its own value, 1f, and is not computed here from totalEarnedPoints
    // (250) and totalAvailablePoints (500). The date label is likewise a preformatted string
    // rather than one built from dates.
    TierSection(
        tierSectionUIModel = TierSectionUIModel(
            title = "Healthy Habits",
            subtitle = "Earn up to 250 points to complete this group.",
            progressUIModel = TierSectionUIModel.ProgressUIModel(
                iconId = R.drawable.league_health_journey_rewardsprogram_points,
                labelId = R.plurals.health_journey_rewardsprogram_total_points,
                earnedExperiencePointsLabel = "",
                totalEarnedPoints = 250,
                totalAvailablePoints = 500,
                progress = 1f
            ),
            congratsMessageUIModel = TierSectionUIModel.CongratsMessageUIModel(
                badge = "",
                message = "Congratulations! You completed this group and have earned $100 off your health insurance premium next year"
            ),
            status = HealthCampaignUIModel.Status.ACTIVE,
            dateUIModel = DateUIModel(
                iconId = R.drawable.league_health_journey_rewardsprogram_clock,
                label = "Starts Aug. 5, 2024 • Ends Aug. 31, 2024",
            ),
            activities = listOf()
        ),
        isRewardsProgramCompleted = true,
        content = {}
    )
}
