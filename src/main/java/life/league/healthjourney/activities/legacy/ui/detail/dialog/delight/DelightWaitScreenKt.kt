/*
 * Shows a wait screen for a delight dialog: an optional stars image, a centred title, and a footer
 * that plays a Lottie animation. DelightWaitScreenUI watches two dismissal flags from
 * DelightViewModel and pops the NavController back stack when either is true, then passes title
 * and progress to a stateless layout. That layout has no view model, so the preview can render it
 * alone. The progress value is used as a raw resource id for the animation, and 0 means there is
 * no animation.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.delight

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.navigation.NavController

@Composable
fun DelightWaitScreenUI(
    title: String,
    progress: Int,
    viewModel: DelightViewModel,
    callback: NavController?
) {
    // mustBeDismissed uses the no-argument collectAsState, which needs a StateFlow; shouldDismiss
    // is a plain Flow, so it counts as false until its first emission.
    val mustBeDismissed by viewModel.mustBeDismissed.collectAsState()
    val shouldDismiss by viewModel.shouldDismiss.collectAsState(false)
    // The callback runs once, when either flag becomes true. A
    // null callback means no dismissal.
    val dismiss = (mustBeDismissed || shouldDismiss) && callback != null
    // The effect is keyed on dismiss and callback, so it restarts when either changes; if dismiss
    // goes back to false, the restarted effect does nothing.
    LaunchedEffect(dismiss, callback) {
        if (dismiss) callback?.popBackStack()
    }
    // Rendering gets only plain values, never the view model or NavController.
    DelightWaitScreenUIJustData(title, progress)
}

@Composable
private fun DelightWaitScreenUIJustData(
    title: String,
    progress: Int
) {
    Column {
        // With progress 0 the stars image appears above the title, and Footer draws spacers
        // instead of an animation; any non-zero id drops the image.
        if (progress == 0) {
            ThreeVerticalSpacer()
            Image(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.league_health_journey_delight_dialog_ic_stars),
                contentDescription = stringResource(R.string.healthjourney_stars_content_description),
                colorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary)
            )
            OneVerticalSpacer()
        }
        // The Box fills the width with spacing.two padding on each side, and the Text inside is
        // centred, so long titles wrap within that inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = GenesisTheme.spacing.two, end = GenesisTheme.spacing.two)
                .align(Alignment.CenterHorizontally)
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = GenesisTheme.colors.onSurface.textPrimary,
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.headingThree
            )
        }
        Footer(progress)
    }
}

/**
 * Uses an empty title and progress 0, so the preview shows the stars-image branch and the spacer
 * footer.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun DelightWaitScreenUIJustDataPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        DelightWaitScreenUIJustData("", 0)
    }
}

// Plays the given raw Lottie animation, or leaves blank space when there is none.
@Composable
private fun Footer(progress: Int) {
    if (progress != 0) {
        // progress is passed as a raw resource id; the composition is null until Lottie has loaded
        // it.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(progress))
        // isPlaying is true from the first composition, and the default iteration count plays the
        // animation once.
        val lottieProgress by animateLottieCompositionAsState(composition, isPlaying = true)
        LottieAnimation(
            composition = composition,
            progress = {
                lottieProgress
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = GenesisTheme.spacing.half)
        )
    } else {
        // Two FiveVerticalSpacer calls fill the footer area when progress is 0.
        FiveVerticalSpacer()
        FiveVerticalSpacer()
    }
}
