/*
 * Shows RewardsProgramFooter in the preview pane with fixed title and body text for a program that
 * has ended.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun RewardsProgramFooterPreview() {
    RewardsProgramFooter(
        title = "This Reward Program Has Ended",
        body = "You can view the program until Jan. 31, 2024, and we will notify you of any activity completions.",
        image = ""
    )
}
