/*
 * Shows a timed celebration bottom sheet whose appearance, waiting state and dismissal all follow
 * one ticking counter. The first effect adds TIMER_INCREMENT to the timer on each tick. The second
 * effect restarts on every new timer value and hands it to shouldKeepShowingOrDismissDialog, which
 * reports back through the caller's callbacks. The sheet is composed only after the timer reaches
 * startDelay. Its body shows the message with a Lottie animation when resId is nonzero, or with a
 * stars image when it is zero.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The same value is used as the tick delay and as the amount added, so the timer tracks elapsed
 * milliseconds.
 */
const val TIMER_INCREMENT = 10L

@Composable
fun DelightDialog(
    message: String,
    resId: Int,
    startDelay: Long,
    minDisplayTime: Long,
    maxDisplayTime: Long,
    waitingForDelightDialog: Boolean,
    onSetWaitForDelightDialog: (Boolean) -> Unit,
    onDismissDelightDialog: () -> Unit,
) {
    // Remembered so recomposition keeps the count, but it starts again at 0 if DelightDialog
    // leaves composition.
    var timer by remember { mutableLongStateOf(0L) }

    // used to keep track of time
    LaunchedEffect(Unit) {
        delay(TIMER_INCREMENT)
        // The loop never ends by itself; it stops only when the effect's coroutine is cancelled as
        // the composable leaves composition.
        do {
            timer += TIMER_INCREMENT
            delay(TIMER_INCREMENT)
        } while (true)
    }

    // used to keep track of time and if we should be hiding/showing the dialog after
    // the minimum time passes
    LaunchedEffect(timer) {
        // Because the effect is keyed on timer, this check runs once per tick, about every 10 ms.
        shouldKeepShowingOrDismissDialog(
            timer,
            minDisplayTime,
            maxDisplayTime,
            waitingForDelightDialog,
            onSetWaitForDelightDialog,
            onDismissDelightDialog,
        )
    }

    // With startDelay 500, the sheet first appears after 50 ticks; its empty onDismissRequest
    // leaves closing to the maxDisplayTime path.
    if (timer >= startDelay) { // the min time before this dialog displays
        GenesisModalBottomSheet(
            onDismissRequest = { },
            content = {
                DelightDialogUi(message, resId)
            },
        )
    }
}

/**
 * With minDisplayTime 1000 and maxDisplayTime 3000, waiting is reported true at 990, false from
 * 1000, and dismissal happens at 3010.
 */
internal fun shouldKeepShowingOrDismissDialog(
    timer: Long,
    minDisplayTime: Long,
    maxDisplayTime: Long,
    waitingForDelightDialog: Boolean,
    onSetWaitForDelightDialog: (Boolean) -> Unit,
    onDismissDelightDialog: () -> Unit,
) {
    val shouldIndicateWaitForDialog = timer < minDisplayTime
    // Calls back only when the caller's flag differs from the computed one, so an unchanged state
    // does not trigger a call on every tick.
    if (waitingForDelightDialog != shouldIndicateWaitForDialog) {
        onSetWaitForDelightDialog(shouldIndicateWaitForDialog)
    }
    // The comparison is strict, so a timer exactly equal to maxDisplayTime does not dismiss.
    if (timer > maxDisplayTime) {
        onSetWaitForDelightDialog(false)
        onDismissDelightDialog()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun DelightDialogScreenUIPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@Composable
internal fun DelightDialogUi(
    message: String,
    resId: Int,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // without an animation, a static stars image is shown instead
        if (resId == 0) {
            ThreeVerticalSpacer()
            Image(
                painter = painterResource(R.drawable.league_health_journey_delight_dialog_ic_stars),
                contentDescription = stringResource(R.string.healthjourney_stars_content_description),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary),
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.two,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.two,
                )
                .align(Alignment.CenterHorizontally),
        ) {
            GenesisText(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        Footer(resId)
    }
}

@Composable
private fun Footer(resId: Int) {
    if (resId != 0) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
        // Progress is passed as a lambda, so it is read when the animation draws instead of being
        // read during Footer's composition.
        val progress by animateLottieCompositionAsState(composition, isPlaying = true)
        LottieAnimation(
            composition,
            { progress },
            Modifier
                .fillMaxWidth()
                .padding(vertical = GenesisTheme.spacing.half),
        )
    } else {
        // Two spacers take the animation's place below the text when there is no animation.
        FiveVerticalSpacer()
        FiveVerticalSpacer()
    }
}
