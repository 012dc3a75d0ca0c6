/*
 * Plays a looping Lottie animation from a raw resource as a typing indicator, with a content
 * description for accessibility. The height is fixed and the width follows the animation's aspect
 * ratio. The composition loads asynchronously; until then the ratio falls back to 1, so the space
 * starts as a 30 by 30 dp square.
 */
package life.league.livechat.presentation.component

import androidx.compose.ui.layout.ContentScale
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatTypingIndicator(
    description: String,
    modifier: Modifier = Modifier,
    @RawRes rawResId: Int = R.raw.livechat_typing_indicator,
) {
    // The composition is null until loading finishes, so each step below must handle null.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawResId))

    // Progress runs from start to end and restarts without limit while this composable is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    // For example, bounds of 120 by 40 give a ratio of 3, so at a 30 dp height the indicator is 90
    // dp wide.
    val ratio = composition?.bounds?.run { width().toFloat() / height() } ?: DEFAULT_ASPECT_RATIO
    // The height is applied before aspectRatio so the width is derived from the fixed height.
    val sizeModifier = modifier.height(TYPING_INDICATOR_HEIGHT.dp).aspectRatio(ratio)

    // The description is added on top of the caller's modifier, after the size has been set.
    val typingIndicatorDesc = sizeModifier.semantics {
        this.contentDescription = description
    }

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = typingIndicatorDesc,
        contentScale = ContentScale.Fit,
    )
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatTypingIndicatorPreview() {
    GenesisTheme {
        LiveChatTypingIndicator(
            description = "person is typing",
        )
    }
}

/**
 * Used only before the composition loads, which gives a square placeholder.
 */
private const val DEFAULT_ASPECT_RATIO = 1f
/**
 * Given in dp and converted with .dp where the modifier is built.
 */
private const val TYPING_INDICATOR_HEIGHT = 30f
