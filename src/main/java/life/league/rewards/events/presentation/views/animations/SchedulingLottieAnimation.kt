/*
 * Plays a raw Lottie animation once after an optional delay and fades it in as it plays. A
 * remembered flag drives a float from 0 to 1 over animationDuration milliseconds with linear
 * easing. That float serves as both the Lottie progress and the alpha, so nothing shows until the
 * animation starts.
 */
package life.league.rewards.events.presentation.views.animations

import androidx.annotation.RawRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay

@Composable
internal fun SchedulingLottieAnimation(
    modifier: Modifier,
    @RawRes rawRes: Int,
    delay: Long = 0,
    animationDuration: Int = 1000,
    startAnimating: Boolean = true
) {
    // trigger the animation by changing the Lottie animation's state (progress)
    var startAnimation by remember { mutableStateOf(false) }

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))

    val progress by animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(durationMillis = animationDuration, easing = LinearEasing)
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.alpha(progress)
    )

    // Keyed on Unit, this runs once per entry into composition, so later changes to delay or
    // startAnimating are ignored; with startAnimating false, progress stays at 0.
    LaunchedEffect(Unit) {
        delay(delay)
        startAnimation = startAnimating
    }
}
