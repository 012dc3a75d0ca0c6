/*
 * Slides its content vertically into place: the content is first drawn shifted by an offset, below
 * when fromBelow is true and above otherwise, then animates back to zero offset. A remembered flag
 * picks the animation target, and a one-time launched effect sets that flag after the first
 * composition, which starts the tween. The two previews wrap the animation in a theme with empty
 * content.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun BottomToTopAnimationPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        VerticalTranslateAnimation(fromBelow = true) {}
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun TopToBottomAnimationPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        VerticalTranslateAnimation(fromBelow = false) {}
    }
}

@Composable
fun VerticalTranslateAnimation(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    fromBelow: Boolean = true,
    offset: Dp = 16.dp,
    startAnimating: Boolean = true,
    content: @Composable () -> Unit
) {
    // Starts false so the first frame is drawn at the shifted position; changing it later gives
    // animateDpAsState a new target to tween towards.
    var startAnimation by remember { mutableStateOf(false) }
    // A positive offset moves content down, so the default of 16.dp starts 16dp lower when
    // fromBelow is true and 16dp higher otherwise.
    val offsetTarget = if (!fromBelow) -offset else offset
    val offsetState = animateDpAsState(
        targetValue = if (startAnimation) 0.dp else offsetTarget,
        animationSpec = tween(durationMillis, delayMillis)
    )
    // The lambda form of offset reads the animated value at placement; roundToPx converts using
    // the current density, so 16.dp at density 2 becomes 32 px.
    Column(
        modifier
            .offset { IntOffset(0, offsetState.value.roundToPx()) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }

    // The constant key makes this run once each time the composable enters composition, so later
    // changes to startAnimating are not applied; if it is false, the content stays offset.
    LaunchedEffect(key1 = "Vertical Translate Animation") {
        startAnimation = startAnimating
    }
}
