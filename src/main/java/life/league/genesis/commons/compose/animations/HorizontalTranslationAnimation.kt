/*
 * Slides composable content horizontally by placing a Spacer beside it inside a Row and animating
 * the spacer's width from offset dp down to zero. A remembered flag starts false, so the first
 * frame shows the full gap. A LaunchedEffect then copies startAnimating into the flag, which
 * retargets animateFloatAsState to 0 and runs a tween with the given duration and delay.
 * isReversed decides whether the spacer leads or trails the content.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HorizontalTranslateAnimation(
    modifier: Modifier = Modifier,
    duration: Int = 1_000,
    delay: Int = 0,
    isReversed: Boolean = true,
    offset: Float = 500f,
    startAnimating: Boolean = true,
    content: @Composable () -> Unit,
) {

    /**
     * Only used to control when the animation starts.
     */
    val startAnimation = remember { mutableStateOf(false) }

    // Targets offset while the flag is false and 0 once it is true. With the defaults the width
    // goes from 500 to 0 over 1000 ms, and if startAnimating is false it stays at offset.
    val translationX = animateFloatAsState(
        targetValue = when (startAnimation.value) {
            false -> offset
            else -> 0f
        },
        animationSpec = tween(
            durationMillis = duration,
            delayMillis = delay
        )
    )

    Row(
        modifier = modifier,
        verticalAlignment = CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The animated float is used directly as dp, so offset is a distance in dp. A leading
        // spacer pushes the content toward the end, and as it shrinks the content moves back to
        // the start.
        if (isReversed) Spacer(modifier = Modifier.width(translationX.value.dp))
        content()
        if (!isReversed) Spacer(modifier = Modifier.width(translationX.value.dp)) else Unit
    }

    // Set the start state from startAnimating when this enters the composition.
    LaunchedEffect(key1 = "Horizontal Translate Animation") {
        // The effect key is a constant, so this runs once per entry into the composition and later
        // changes to startAnimating are not picked up.
        startAnimation.value = startAnimating
    }

}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LeftToRightAnimationPreview(theme: GDSTheme) = GenesisTheme(theme) {

    HorizontalTranslateAnimation(
        startAnimating = true,
        content = {
            Text(
                "Greetings from the left",
                style = GenesisTheme.typography.bodyOne,
                color = Color.White
            )
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun RightToLeftAnimationPreview(theme: GDSTheme) = GenesisTheme(theme) {

    HorizontalTranslateAnimation(
        startAnimating = true,
        isReversed = false,
        content = {
            Text(
                "Greetings from the right",
                style = GenesisTheme.typography.bodyOne,
                color = Color.White
            )
        }
    )
}
