/*
 * Renders RewardsProgramHeader in the tooling preview with three fixed header models: no status, a
 * completed status and an active status. The first two share the same dates, reward numbers and
 * status message and change only the status, so they show what the status alone alters. The third
 * drops the completion date and status message and gives the reward unequal numbers. Every model
 * leaves imageUrl, the program type icon and the reward icon empty.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel

/* Preview Config */

@Preview
@Composable
fun composeRewardsProgramHeaderWithoutStatus() {
    // Status is null here while completionDate and statusMessage are still set, so this preview
    // shows how the header treats a missing status on its own.
    RewardsProgramHeader(
        RewardsProgramHeaderUIModel(
            programType = RewardsProgramHeaderUIModel.RewardsProgramType(
                "",
                "Health Program"
            ),
            status = null,
            imageUrl = "",
            title = "Rewards Program 2023",
            displayGlobalProgress = true,
            startDate = "May 10, 2023",
            endDate = "May 15, 2023",
            completionDate = "May 14, 2023",
            reward = RewardsProgramHeaderUIModel.Reward(
                "",
                250,
                250
            ),
            statusMessage = RewardsProgramHeaderUIModel.StatusMessage(
                "You completed 2024 Wellness Rewards Program. You earned 1,000 Reward Points.",
                "https://s3.amazonaws.com/pix.iemoji.com/images/emoji/apple/ios-12/256/clapping-hands.png"
            )
        )
    )
}

@Preview
@Composable
fun composeCompletedRewardsProgramHeader() {
    // Same model as the preview above, with status set to COMPLETED and both reward numbers at
    // 250.
    RewardsProgramHeader(
        RewardsProgramHeaderUIModel(
            programType = RewardsProgramHeaderUIModel.RewardsProgramType(
                "",
                "Health Program"
            ),
            status = RewardsProgramHeaderUIModel.Status.COMPLETED,
            imageUrl = "",
            title = "Rewards Program 2023",
            displayGlobalProgress = true,
            startDate = "May 10, 2023",
            endDate = "May 15, 2023",
            completionDate = "May 14, 2023",
            reward = RewardsProgramHeaderUIModel.Reward(
                "",
                250,
                250
            ),
            statusMessage = RewardsProgramHeaderUIModel.StatusMessage(
                "You completed 2024 Wellness Rewards Program. You earned 1,000 Reward Points.",
                "https://s3.amazonaws.com/pix.iemoji.com/images/emoji/apple/ios-12/256/clapping-hands.png"
            )
        )
    )
}

@Preview
@Composable
fun composeActiveRewardsProgramHeader() {
    // ACTIVE status with completionDate and statusMessage both null and reward numbers 100 and 250
    // instead of matching values.
    RewardsProgramHeader(
        RewardsProgramHeaderUIModel(
            programType = RewardsProgramHeaderUIModel.RewardsProgramType(
                "",
                "Health Program"
            ),
            status = RewardsProgramHeaderUIModel.Status.ACTIVE,
            imageUrl = "",
            title = "Rewards Program 2023",
            displayGlobalProgress = true,
            startDate = "May 10, 2023",
            endDate = "May 15, 2023",
            completionDate = null,
            reward = RewardsProgramHeaderUIModel.Reward(
                "",
                100,
                250
            ),
            statusMessage = null
        )
    )
}
