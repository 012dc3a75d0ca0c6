/*
 * Draws a circular gauge as two stacked arcs of equal size: a background arc spanning
 * backgroundSweep degrees from startAngle, and a progress arc over the same span scaled by
 * progress, with progress capped at 1. A remembered Start/Finish state sets the target of
 * animateFloatAsState. When animationDuration is positive, a LaunchedEffect moves that state to
 * Finish, so the arc grows from zero. With a zero duration the sweep comes straight from the
 * capped progress.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private enum class CircularProgressState { Start, Finish }

@Composable
fun CircularProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    padding: Dp = 50.dp,
    size: Dp = GenesisTheme.spacing.half,
    sweepRange: Dp = GenesisTheme.spacing.half,
    animationDuration: Int = 0,
    backgroundColor: Color = GenesisTheme.colors.surface.cardDisabled,
    startAngle: Float = -225f,
    backgroundSweep: Float = 270f,
    progressColor: Color =
        if (progress >= 1.0f) {
            // The raw progress is tested before capping, so any value of 1 or more picks the
            // success color and lower values pick the primary action color.
            GenesisTheme.colors.success.borderDefault
        } else {
            GenesisTheme.colors.interactive.actionPrimary
        }
) {
    BoxWithConstraints(
        modifier
    ) {
        // Only the upper end is capped, so 1.4 becomes 1.0 while values at or below 1 pass through
        // unchanged.
        val normalizedProgress =
            if (progress > 1.0f) {
                1.0f
            } else {
                progress
            }

        // Remembering the state keeps it across recompositions, so the animation toward the target
        // does not restart on each redraw.
        var state by remember { mutableStateOf(CircularProgressState.Start) }

        // While the state is Start the target is 0, so the first frame shows an empty arc.
        val currentProgress = animateFloatAsState(
            targetValue = if (state == CircularProgressState.Start) {
                0f
            } else normalizedProgress,
            animationSpec = tween(
                durationMillis = animationDuration
            )
        ).value

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.size(padding * 2).padding(sweepRange)
        ) {
            Canvas(
                modifier = Modifier
                    .size(padding * 2)
            ) {
                drawArc(
                    color = backgroundColor,
                    startAngle = startAngle,
                    sweepAngle = backgroundSweep,
                    useCenter = false,
                    style = Stroke(size.toPx())
                )
            }
        }

        // For example, a backgroundSweep of 270 and a progress of 0.5 give a 135 degree arc.
        val progressSweepAngle = if (animationDuration > 0) {
            currentProgress.times(backgroundSweep)
        } else {
            backgroundSweep.times(normalizedProgress)
        }

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.size(padding * 2).padding(sweepRange)
        ) {
            Canvas(
                modifier = Modifier
                    .size(padding * 2)
            ) {
                drawArc(
                    color = progressColor,
                    startAngle = startAngle,
                    sweepAngle = progressSweepAngle,
                    useCenter = false,
                    style = Stroke(size.toPx())
                )
            }
        }

        // Keyed on Unit, the effect runs once per entry into composition; later progress changes
        // animate through the new target value instead.
        if (animationDuration > 0) {
            // Switching to Finish after the first composition starts the animation from zero.
            LaunchedEffect(Unit) {
                state = CircularProgressState.Finish
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun CircularProgressBarPreview(
    theme: GDSTheme
) {
    // The theme content block is empty, so this preview draws no progress bar.
    GenesisTheme(theme) { }
}
