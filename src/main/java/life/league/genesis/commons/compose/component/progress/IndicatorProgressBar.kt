/*
 * Draws a labelled progress bar: caller-supplied indicator content on top, a half-height spacer,
 * then a themed HorizontalProgressBar given the same progress value. The whole column is exposed
 * to accessibility as one progress node, whose range info and optional description are set here
 * and replace whatever semantics the indicator content would add. A NaN progress renders nothing.
 * A preview stacks four sample bars in a theme.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Bounds reported to accessibility services, so progress is announced against a 0 to 100 range;
 * for example, a value of 36 reads as 36 within that range.
 */
private const val START_RANGE = 0.0f
private const val END_RANGE = 100.0f

@Composable
fun IndicatorProgressBar(
    indicatorText: @Composable () -> Unit,
    progress: Float,
    modifier: Modifier = Modifier,
    label: String? = null,
    padding: PaddingValues = PaddingValues(
        horizontal = GenesisTheme.spacing.oneAndHalf,
        vertical = GenesisTheme.spacing.one
    ),
    color: Color = GenesisTheme.colors.success.borderDefault,
    trackColor: Color = GenesisTheme.colors.interactive.actionDisabled,
    min: Int = 1000,
    max: Int = 1000
) {
    // A NaN progress emits no UI at all, so neither the bar nor its semantics node is created.
    if (progress.isNaN()) return

    Column(
        modifier = modifier
            .padding(paddingValues = padding)
            .clearAndSetSemantics {
                // With a null label, no content description is set.
                label?.let { contentDescription = it }
                progressBarRangeInfo = ProgressBarRangeInfo(
                    progress,
                    START_RANGE..END_RANGE
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        indicatorText()
        HalfVerticalSpacer()
        // The bar is three-quarters spacing tall with an end inset of the same size, and it is
        // tagged so UI tests can find it; trackColor becomes its background and color its
        // foreground.
        HorizontalProgressBar(
            modifier = Modifier
                .height(GenesisTheme.spacing.threeQuarters)
                .padding(end = GenesisTheme.spacing.threeQuarters)
                .setTestTagId("ProgressBarComponent"),
            progress = progress,
            shape = GenesisTheme.shapes.large,
            backgroundColor = trackColor,
            foregroundColor = color
        )
    }
}

/**
 * Theme preview of four bars separated by half spacers, left out of coverage reports.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun IndicatorProgressBarPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column {
            IndicatorProgressBar(
                indicatorText = {
                    BasicText(text = "36/46")
                },
                progress = 0.72f
            )
            HalfVerticalSpacer()
            IndicatorProgressBar(
                indicatorText = {
                    BasicText(text = "Muscle Score")
                },
                progress = 0.25f
            )
            HalfVerticalSpacer()
            IndicatorProgressBar(
                indicatorText = {
                    BasicText(text = "Heart Score")
                },
                progress = 0.75f
            )
            HalfVerticalSpacer()
            IndicatorProgressBar(
                indicatorText = {
                    BasicText(text = "Energy Score")
                },
                progress = 0.55f
            )
        }
    }
}
