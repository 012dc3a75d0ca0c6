/*
 * Shows an icon-only tertiary button that toggles a tooltip holding the given text. The open state
 * lives in one remembered Boolean that each button click flips and any dismiss request from the
 * tooltip box clears.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.tooltip.GenesisTooltipBox
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition
import life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun InfoIconTooltip(
    tooltip: String,
    modifier: Modifier = Modifier,
) {
    // Remembered so the open or closed state survives recomposition; the tooltip starts hidden.
    var showTooltip by remember { mutableStateOf(false) }
    // Toggles rather than sets, so a second tap on the icon hides a tooltip that is already
    // showing.
    val onClickTooltip = { showTooltip = !showTooltip }
    // Always sets false, so a dismiss request can never reopen the tooltip.
    val onDismissRequest = { showTooltip = false }

    // Only the container colour is overridden; the other tooltip colours keep their
    // GenesisTooltipDefaults values.
    val tooltipColors = GenesisTooltipDefaults.colors(
        containerColor = GenesisTheme.colors.onSurface.borderDefault,
    )

    // The caller's modifier goes on the tooltip box, not on the button, and the arrow is placed at
    // the bottom right.
    GenesisTooltipBox(
        visible = showTooltip,
        onDismissRequest = onDismissRequest,
        tooltipContent = {
            GenesisText(
                text = tooltip,
                textStyle = GenesisTheme.typography.bodyOne,
            )
        },
        modifier = modifier,
        arrowPosition = GenesisArrowPosition.BottomRight,
        colors = tooltipColors,
        content = {
            GenesisButton(
                label = stringResource(R.string.challenge_leaderboard_tooltip_icon_content_description),
                style = GenesisButtonStyle.TERTIARY_QUIET,
                iconRes = Challenges.drawables.leaderboardTooltipIcon,
                iconOnly = true,
                onClick = onClickTooltip,
            )
        },
    )
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun InfoIconTooltipPreview() {
    GenesisTheme {
    }
}
