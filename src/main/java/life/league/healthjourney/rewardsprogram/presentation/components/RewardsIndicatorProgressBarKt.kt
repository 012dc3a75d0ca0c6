/*
 * Wraps the shared IndicatorProgressBar with theme-based defaults for padding and colours, and
 * collapses its accessibility tree into one spoken description.
 */
package life.league.healthjourney.rewardsprogram.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.extension.getProgressAccessibleText

/**
 * Callers give the indicator content and progress. The defaults are one-and-a-half by one spacing
 * units of padding, a success border track, a disabled-action indicator colour and 1000 for both
 * animation duration and delay, all passed through unchanged.
 */
@Composable
fun RewardsIndicatorProgressBar(
    indicatorText: @Composable () -> Unit,
    progress: Float,
    contentDescription: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        horizontal = GenesisTheme.spacing.oneAndHalf,
        vertical = GenesisTheme.spacing.one,
    ),
    trackColor: Color = GenesisTheme.colors.success.borderDefault,
    indicatorColor: Color = GenesisTheme.colors.interactive.actionDisabled,
    animationDuration: Int = 1000,
    animationDelay: Int = 1000,
) {
    // The description string is passed through getProgressAccessibleText, so screen readers hear
    // that result rather than the raw string.
    val progressAccessibleText = contentDescription.getProgressAccessibleText()
    // Arguments are positional, so their order must match IndicatorProgressBar's parameters. The
    // fourth slot is passed null.
    IndicatorProgressBar(
        indicatorText,
        progress,
        // Replace the children's semantics with a single progress description
        modifier.clearAndSetSemantics {
            this.contentDescription = progressAccessibleText
        },
        null,
        padding,
        trackColor,
        indicatorColor,
        animationDuration,
        animationDelay,
    )
}
