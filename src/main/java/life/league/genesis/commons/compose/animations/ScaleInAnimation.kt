/*
 * Wraps content in a Box whose scale springs from a start value to an end value after an optional
 * delay, with previews that grow a gray square in and shrink it out. The flag in remembered state
 * starts false, so the first frame draws at fromScale. A one-time effect waits, then sets the
 * flag, and animateFloatAsState springs toward toScale, recomposing the Box's scale each frame.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ScaleAnimation(
    modifier: Modifier = Modifier,
    fromScale: Float = SCALE_VALUE_MINIMAL,
    toScale: Float = SCALE_VALUE_MAXIMAL,
    dampingRatio: Float = 0.35f,
    stiffness: Float = Spring.StiffnessLow,
    delay: Long = DEFAULT_DELAY,
    startAnimating: Boolean = true,
    content: @Composable () -> Unit
) {
    // Setting this to true is the only thing that switches the target and starts the spring.
    var startAnimation by remember { mutableStateOf(false) }

    // With the defaults, scale goes from 0 to 1; a damping ratio of 0.35 is below 1, so the value
    // overshoots past 1 and wobbles before settling.
    val scale by animateFloatAsState(
        targetValue = if (startAnimation) toScale else fromScale,
        animationSpec = spring(
            dampingRatio = dampingRatio,
            stiffness = stiffness
        )
    )

    Box(
        modifier = modifier.scale(scale)
    ) {
        content()
    }

    // Runs once; the delay and target flag are read when the effect starts
    LaunchedEffect(Unit) {
        delay(delay)
        // If startAnimating is false, the flag stays false and the content stays at fromScale,
        // which is 0 by default and so invisible.
        startAnimation = startAnimating
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ScaleInAnimationPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ScaleAnimation {
            Box(modifier = Modifier.size(100.dp).background(Color.Gray))
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ScaleOutAnimationPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Swapping the bounds makes the content shrink from full size down to nothing.
        ScaleAnimation(
            fromScale = SCALE_VALUE_MAXIMAL,
            toScale = SCALE_VALUE_MINIMAL
        ) {
            Box(modifier = Modifier.size(100.dp).background(Color.Gray))
        }
    }
}

private const val DEFAULT_DELAY = 0L
private const val SCALE_VALUE_MINIMAL = 0f
private const val SCALE_VALUE_MAXIMAL = 1f
