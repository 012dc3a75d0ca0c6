/*
 * Previews GroupSectionStatusMessage with a completed-style message, and separately previews the
 * group completion drawable on its own. Both are sized or spaced with GenesisTheme spacing tokens.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel

@Preview
@Composable
fun statusMessagePreview() {
    // The caller passes the horizontal inset in through modifier.
    GroupSectionStatusMessage(
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf
        ),
        statusMessage = GroupSectionUIModel.StatusMessageUIModel(
            titleIcon = "",
            titleText = "Completed",
            description = "Completed May 25, 2023. Additional activities you complete won't earn you additional points."
        )
    )
}

@Preview
@Composable
private fun groupCompletionIconPreview() {
    // contentDescription is null, so accessibility services treat the image as decorative.
    // spacing.one serves as both its width and its height.
    Image(
        painter = painterResource(life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_group_completion),
        contentDescription = null,
        modifier = Modifier.size(GenesisTheme.spacing.one)
    )
}
