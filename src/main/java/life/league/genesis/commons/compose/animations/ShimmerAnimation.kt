/*
 * Paints any element with a light-gray diagonal gradient that slides endlessly, as a loading
 * placeholder. An infinite transition moves a value from 0 to 400 in a straight line over 1500 ms,
 * then jumps back to 0. On each frame, both gradient endpoints shift along the diagonal by that
 * value, keeping a span of 200 pixels on each axis. The preview applies the modifier to a 100 dp
 * box.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun ShimmeringAnimationPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Box(modifier = Modifier.size(100.dp).shimmerBackground())
    }
}

/**
 * composed gives each modified element its own remembered transition, so separate uses animate
 * independently.
 */
fun Modifier.shimmerBackground(): Modifier = composed {
    val transition = rememberInfiniteTransition()

    // Example: halfway through a cycle, at 750 ms, the value is 200, so the gradient runs from
    // (200,200) to (400,400).
    val translate = transition.animateFloat(
        initialValue = 0f,
        targetValue = 400f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = SHIMMERING_DURATION, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    val shimmer = listOf(
        Color.LightGray.copy(alpha = MIN_ALPHA),
        Color.LightGray.copy(alpha = MAX_ALPHA),
    )
    val brush = Brush.linearGradient(
        shimmer,
        start = Offset(translate.value, translate.value),
        end = Offset(translate.value + TRANSLATION_ANIM, translate.value + TRANSLATION_ANIM),
    )
    this.then(background(brush))
}

// Shimmering animation constants
private const val SHIMMERING_DURATION = 1500
/**
 * The band goes from 0.4 alpha at its start point to 0.9 alpha at its end point.
 */
private const val MIN_ALPHA = 0.4F
private const val MAX_ALPHA = 0.9F
private const val TRANSLATION_ANIM = 200f
