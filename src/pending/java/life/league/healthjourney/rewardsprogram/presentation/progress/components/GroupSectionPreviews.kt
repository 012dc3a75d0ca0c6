/*
 * Previews GroupSection in an active state and a completed state, each inside a white Box. The two
 * models share title, subtitle, earned points (250 of 250) and an empty tier list. They differ
 * only in status and in whether messageUIModel is set. onActionStart and content are empty
 * lambdas, so the previews supply no child content and do nothing on action.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel

@Preview
@Composable
fun activeGroupSectionPreview() {
    // The white background gives the section a fixed backdrop in the preview instead of the tool's
    // default.
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        // The unnamed "" in EarnedPointUIModel binds by position to its second constructor
        // parameter. Kotlin allows this between named arguments only while every argument stays in
        // declaration order.
        GroupSection(
            uiModel = GroupSectionUIModel(
                title = "Health Programming and Tailored Support",
                subtitle = "Earn up to 250 points to complete this group.",
                status = HealthCampaignUIModel.Status.ACTIVE,
                messageUIModel = null,
                earnedPointUIModel = GroupSectionUIModel.EarnedPointUIModel(
                    iconId = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_points,
                    "",
                    labelId = life.league.healthjourney.R.plurals.health_journey_rewardsprogram_total_points,
                    totalPoints = 250,
                    earnedPoints = 250
                ),
                valueMessageUIModel = null,
                tierSectionUIModel = listOf()
            ),
            onActionStart = {},
            content = {}
        )
    }
}

@Preview
@Composable
fun completedGroupSectionPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        // Unlike the active preview, this one passes a StatusMessageUIModel, so the completed case
        // carries a title and a dated label for the message area.
        GroupSection(
            uiModel = GroupSectionUIModel(
                title = "Health Programming and Tailored Support",
                subtitle = "Earn up to 250 points to complete this group.",
                status = HealthCampaignUIModel.Status.COMPLETED,
                messageUIModel = GroupSectionUIModel.StatusMessageUIModel(
                    iconId = "",
                    messageTitle = "Completed",
                    messageLabel = "Completed May 25, 2023. Additional activities you complete won't earn you additional points."
                ),
                earnedPointUIModel = GroupSectionUIModel.EarnedPointUIModel(
                    iconId = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_points,
                    "",
                    labelId = life.league.healthjourney.R.plurals.health_journey_rewardsprogram_total_points,
                    totalPoints = 250,
                    earnedPoints = 250
                ),
                valueMessageUIModel = null,
                tierSectionUIModel = listOf()
            ),
            onActionStart = {},
            content = {}
        )
    }
}
