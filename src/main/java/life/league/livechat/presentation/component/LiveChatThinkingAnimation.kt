/*
 * Plays a Lottie thinking indicator from a raw resource, tinted with Genesis theme colors and
 * sized to a fixed height with the composition's own aspect ratio. When the system animator
 * duration scale is 0, playback is stopped and, if the composition has a "reduce-motion" marker,
 * the marker's start frame is shown as a still image.
 */
package life.league.livechat.presentation.component

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val DEFAULT_ASPECT_RATIO = 1f
private val THINKING_INDICATOR_HEIGHT = 32.dp

@SuppressLint("RestrictedApi")
@Composable
internal fun LiveChatThinkingAnimation(
    description: String,
    modifier: Modifier = Modifier,
    @RawRes rawResId: Int = R.raw.livechat_thinking_indicator
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(rawResId)
    )
    // This is null while the composition is still loading or when it has no marker with this exact
    // name; in either case the animated progress value is used.
    val modeMarker = composition?.markers?.find { it.name == "reduce-motion" }
    val context = LocalContext.current
    // A scale of 1f is assumed when the global setting is unset, so animation plays by default.
    val animatorDurationScale = Settings.Global.getFloat(
        context.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1f
    )
    // Only an exact 0 counts as reduced motion; slowed or sped-up scales such as 0.5 still play.
    val reduceMotion = animatorDurationScale == 0f
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = !reduceMotion
    )

    var startProgress = 0f

    if (modeMarker != null) {
        // Converts a frame number into the 0..1 progress fraction Lottie expects, e.g. a marker at
        // frame 30 in a 60-frame composition gives 0.5.
        startProgress = modeMarker.startFrame / (composition?.durationFrames ?: 1f)
    }
    // Taken from the composition bounds, e.g. 96x32 gives 3, so the 32dp-high view becomes 96dp
    // wide; before loading it falls back to a square.
    val aspectRatio = composition?.bounds?.let {
        // Converting the height to Float avoids integer division, which would turn 96/64 into 1
        // instead of 1.5.
        it.width() / it.height().toFloat()
    } ?: DEFAULT_ASPECT_RATIO

    // The middle star takes the dark brand color and the two corner layers the bright one.
    val dynamicProperties = themedDynamicProps(
        GenesisTheme.colors.decorative.brandPrimaryDark,
        GenesisTheme.colors.decorative.brandPrimaryBright,
        GenesisTheme.colors.decorative.brandPrimaryBright
    )

    LottieAnimation(
        composition = composition,
        // With animations turned off, hold the frame of the "reduce-motion" marker instead of playing
        progress = {
            if (reduceMotion && modeMarker != null) startProgress else progress
        },
        modifier = modifier
            .height(THINKING_INDICATOR_HEIGHT)
            .aspectRatio(aspectRatio)
            .semantics {
                // Screen readers announce this text for the animation.
                this.contentDescription = description
            },
        dynamicProperties = dynamicProperties,
        contentScale = ContentScale.Fit
    )
}

/**
 * Tints the "Middle Star", "Bottom Left" and "Top Right" layers of the animation.
 */
@Composable
private fun themedDynamicProps(
    middleStarColor: Color,
    bottomLeftColor: Color,
    topRightColor: Color
): LottieDynamicProperties = rememberLottieDynamicProperties(
    rememberLottieDynamicProperty(
        LottieProperty.COLOR_FILTER,
        SimpleColorFilter(middleStarColor.toArgb()),
        "Middle Star",
        "**"
    ),
    rememberLottieDynamicProperty(
        LottieProperty.COLOR_FILTER,
        SimpleColorFilter(bottomLeftColor.toArgb()),
        "Bottom Left",
        "**"
    ),
    rememberLottieDynamicProperty(
        LottieProperty.COLOR_FILTER,
        SimpleColorFilter(topRightColor.toArgb()),
        "Top Right",
        "**"
    )
)

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
internal fun LiveChatThinkingIndicatorPreview() {
    GenesisTheme {
        LiveChatThinkingAnimation(modifier = Modifier, description = "LiveChat thinking indicator")
    }
}
