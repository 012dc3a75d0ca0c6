/*
 * Pulses content by scaling a Box with a float state from rememberPulseAnimation, which animates
 * between 1 and offset. Two remembered flags drive it: isScaling picks the target and isScalingUp
 * turns off the start delay after the first leg. A LaunchedEffect starts the first leg from
 * startAnimating, and each finished leg resets the target through finishedListener. One pulse goes
 * up and back down, and with isReversed the legs keep alternating.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FinitePulsePreview(theme: GDSTheme) = GenesisTheme(theme) {

    PulseAnimation(
        duration = 1500,
        startAnimating = true,
        offset = 1.2f
    ) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(color = GenesisTheme.colors.critical.borderDefault)
        )
    }
}

@Composable
fun PulseAnimation(
    modifier: Modifier = Modifier,
    duration: Int = 1_000,
    delay: Int = 0,
    isReversed: Boolean = false,
    offset: Float = 1.2f,
    startAnimating: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {

    val animatedSize = rememberPulseAnimation(
        duration = duration,
        delay = delay,
        isReversed = isReversed,
        offset = offset,
        startAnimating = startAnimating,
    )

    // Both axes use the same factor, so the content grows about its center while its layout size
    // stays unchanged.
    Box(
        modifier = modifier.scale(
            scaleX = animatedSize.value,
            scaleY = animatedSize.value
        ),
        contentAlignment = Center
    ) {
        content()
    }
}

@Composable
fun rememberPulseAnimation(
    duration: Int = 1_000,
    delay: Int = 0,
    isReversed: Boolean = false,
    offset: Float = 1.2f,
    startAnimating: Boolean = true,
): State<Float> {

    // Starts false so the first frame sits at scale 1, and with startAnimating false nothing ever
    // moves.
    val isScaling = remember { mutableStateOf(false) }
    val isScalingUp = remember { mutableStateOf(true) }

    // Each leg lasts duration / 2 by integer division, so 1500 gives 750 ms up and 750 ms down,
    // and the delay applies only while isScalingUp is true. The listener sets isScaling to false
    // after an up leg, returning to 1, and to isReversed after a down leg, so only reversed pulses
    // rise again and loop.
    val animatedSize = animateFloatAsState(
        targetValue = when (isScaling.value) {
            true -> offset
            else -> 1f
        },
        animationSpec = tween(
            delayMillis = if (isScalingUp.value) delay else 0,
            durationMillis = duration / 2,
            easing = LinearOutSlowInEasing,
        ),
        finishedListener = {
            // Scale back down only when reversing; the delay applies to the first run only.
            isScaling.value = isReversed && isScaling.value.not()
            isScalingUp.value = false
        }
    )

    // Set the start state from startAnimating when this enters the composition.
    LaunchedEffect(key1 = "Pulse Animation") {
        isScaling.value = startAnimating
    }
    return animatedSize
}
