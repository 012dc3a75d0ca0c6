/*
 * Fades content in or out by animating the alpha of a centered Box that wraps it. FadeAnimation
 * keeps a remembered startAnimation flag that begins false, so the first frame draws at the start
 * alpha. A LaunchedEffect keyed on startAnimating then copies that parameter into the flag. This
 * changes the animateFloatAsState target and runs a tween using the given duration and delay. Two
 * themed previews show the default fade-in and a fade-out.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun FadeAnimation(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    fadeIn: Boolean = true,
    startAnimating: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Starting false makes the first composition target the start alpha. animateFloatAsState
    // begins at its first target, so starting at the end value would show no fade.
    var startAnimation by remember { mutableStateOf(false) }
    val alphaAnimDuration = durationMillis
    val alphaAnimDelay = delayMillis
    // For example, fadeIn = false gives start 1f and end 0f, so content goes from opaque to
    // invisible.
    val animAlphaStart = if (fadeIn) 0f else 1f
    val animAlphaEnd = if (fadeIn) 1f else 0f
    // On each target change the value animates from its current alpha, waiting delayMillis and
    // then taking durationMillis; the defaults give a one-second fade with no wait.
    val alpha by animateFloatAsState(
        targetValue = if (startAnimation) animAlphaEnd else animAlphaStart,
        animationSpec = tween(
            durationMillis = alphaAnimDuration,
            delayMillis = alphaAnimDelay,
        )
    )
    Box(
        modifier = modifier
            .alpha(alpha),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
    // This runs after the first composition and again whenever startAnimating changes. Passing
    // false later resets the flag and animates back toward the start alpha.
    LaunchedEffect(startAnimating) { startAnimation = startAnimating }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun FadeInAnimationPreview(theme: GDSTheme) = GenesisTheme(theme) {
    FadeAnimation {
        Text(
            text = "Hello, fade out!",
            style = MaterialTheme.typography.h1,
            color = MaterialTheme.colors.primary,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun FadeOutAnimationPreview(theme: GDSTheme) = GenesisTheme(theme) {
    FadeAnimation(fadeIn = false) {
        Text(
            text = "Hello, fade in!",
            style = MaterialTheme.typography.h1,
            color = MaterialTheme.colors.primary,
        )
    }
}
