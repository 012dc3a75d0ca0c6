/*
 * Draws several coloured segments side by side over a single rounded track, like a stacked bar.
 * BoxWithConstraints supplies the available width, a Box fills it as the track behind, and a Row
 * lays out one HorizontalProgressBar per ProgressBarConfiguration in list order, each sized to its
 * fraction of that width. Shapes and colours are resolved per segment by calling the
 * configuration's composable lambdas during composition.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.times
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MultiHorizontalProgressBar(
    progressBars: List<ProgressBarConfiguration>,
    modifier: Modifier = Modifier,
    min: Int = 0,
    color: Color = GenesisTheme.colors.surface.cardDisabled,
    shape: Shape = GenesisTheme.shapes.large,
    animationDuration: Int = 0,
) {
    // BoxWithConstraints is needed so maxWidth is known before the segment widths are computed.
    BoxWithConstraints(
        modifier = modifier
    ) {
        // Track drawn behind the stacked bars
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape)
                .background(color)
        )
        // Each segment's width is its progress fraction times this width: with 300dp available,
        // 0.3f gives 90dp and 0.2f gives 60dp.
        val progressFullWidth = this.maxWidth
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            // Each segment gets a fixed progress of 100f and a transparent background, so its
            // length comes from the width modifier, and the track stays visible wherever no
            // segment covers it.
            progressBars.forEach { progressConfig ->
                HorizontalProgressBar(
                    modifier = Modifier
                        .width(width = progressConfig.progress * progressFullWidth),
                    progress = 100f,
                    duration = animationDuration,
                    shape = progressConfig.shape(),
                    backgroundColor = Color.Transparent,
                    foregroundColor = progressConfig.color()
                )
            }
        }
    }
}

/**
 * Preview of four segments whose fractions add up to 0.9, so the last tenth of the track stays
 * bare; the first segment uses the none shape and the rest use pill.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun MultiHorizontalProgressBarPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        MultiHorizontalProgressBar(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
            progressBars = listOf(
                ProgressBarConfiguration(
                    progress = 0.3f,
                    shape = { GenesisTheme.shapes.none },
                    color = { GenesisTheme.colors.success.borderDefault }
                ),
                ProgressBarConfiguration(
                    progress = 0.3f,
                    shape = { GenesisTheme.shapes.pill },
                    color = { GenesisTheme.colors.warning.borderDefault }
                ),
                ProgressBarConfiguration(
                    progress = 0.2f,
                    shape = { GenesisTheme.shapes.pill },
                    color = { GenesisTheme.colors.critical.borderDefault }
                ),
                ProgressBarConfiguration(
                    progress = 0.1f,
                    shape = { GenesisTheme.shapes.pill },
                    color = { GenesisTheme.colors.highlight.borderDefault }
                )
            )
        )
    }
}
