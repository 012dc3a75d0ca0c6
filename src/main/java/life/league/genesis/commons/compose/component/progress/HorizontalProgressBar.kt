/*
 * Draws a horizontal progress bar as two stacked boxes: a full-size background box and a
 * foreground box whose width is the given percentage of the available width. When a positive
 * duration is given, a remembered state starts at Start so the foreground width begins at zero. A
 * launched effect then flips the state to Finish, and the width tweens out to its target.
 * Otherwise the foreground is drawn at its final width straight away. Two previews render four
 * bars at 25, 50, 75 and 100 percent, one static and one animated.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.genesis.core.theme.ThemePreviewProvider

/**
 * Progress is read on a 0 to 100 scale, not as a fraction; for example, with a 200dp wide box,
 * progress 25 gives a 50dp foreground.
 */
@Composable
fun HorizontalProgressBar(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    duration: Int = 0,
    delay: Int = 0,
    shape: Shape = GenesisTheme.shapes.large,
    backgroundColor: Color = GenesisTheme.colors.decorative.brandPrimaryDefault,
    foregroundColor: Color = GenesisTheme.colors.decorative.brandSecondaryDefault
) {

    BoxWithConstraints(
        modifier = modifier
            .clip(shape)
            .semantics(mergeDescendants = false) {
                // Reports the raw progress value to accessibility services against the same 0 to
                // 100 range that the width calculation uses.
                progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..100f)
            }
    ) {
        // width of progress to show based on the progress value passed to composable
        val progressWidth = maxWidth * progress / 100
        // Remembered across recompositions, so once it is Finish, later progress changes animate
        // from the current width instead of restarting at zero.
        var state by remember { mutableStateOf(ProgressState.Start) }

        // The target stays 0dp while the state is Start. After that it follows progressWidth, and
        // every change of target runs a new tween with the given duration and delay.
        val animatedWidth by animateDpAsState(
            targetValue = if (state == ProgressState.Start) 0.dp else progressWidth,
            animationSpec = tween(durationMillis = duration, delayMillis = delay)
        )

        // full length of bar with background color
        Box(
            modifier = Modifier
                .background(backgroundColor, shape = RectangleShape)
                .width(maxWidth)
                .height(maxHeight)
        )

        // A duration of zero, or a negative one, takes the static branch below.
        if (duration > 0) {
            // show the progress with animation
            Box(
                modifier = Modifier
                    .background(foregroundColor, shape = RectangleShape)
                    .height(maxHeight)
                    .width(animatedWidth)
                    .absoluteOffset { IntOffset(0, 0) }
            )

            // Keyed on Unit, so it runs only once after the first composition; changing the state
            // here is what makes the animation start.
            LaunchedEffect(Unit) {
                state = ProgressState.Finish
            }
        } else {
            // show the progress without animation
            Box(
                modifier = Modifier
                    .clip(shape)
                    .background(foregroundColor, shape = RectangleShape)
                    .height(maxHeight)
                    .width(progressWidth)
            )
        }
    }
}

/**
 * Static preview: the duration is left at 0, so the bars appear at full progress immediately.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun HorizontalProgressBarPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        Surface {
            Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)) {
                (1..4).forEach {
                    HorizontalProgressBar(
                        progress = it * 25f
                    )
                }
            }
        }
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun HorizontalProgressBarWithDelayPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Surface {
            Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)) {
                (1..4).forEach {
                    // Each bar animates for 2000 times its index milliseconds after a delay of 500
                    // times its index; for example, the third bar runs 6000ms after a 1500ms
                    // delay.
                    HorizontalProgressBar(
                        progress = it * 25f,
                        duration = (2000 * it),
                        delay = (500 * it)
                    )
                }
            }
        }
    }
}

/**
 * Start holds the animated width at zero, and Finish lets it reach the computed width.
 */
enum class ProgressState {
    Start, Finish
}
