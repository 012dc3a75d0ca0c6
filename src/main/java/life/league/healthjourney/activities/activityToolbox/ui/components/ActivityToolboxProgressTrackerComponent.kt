/*
 * Draws an activity progress ring, with the current value, the goal and a percentage inside it,
 * and an optional button that opens a bottom sheet where the user types a new value by hand. Typed
 * values go back to the caller through onProgressChanged, unless a limit is set and the typed
 * number is above it; in that case the sheet stays open and shows an error message. A confetti
 * animation is laid over the tracker and starts maxProgress milliseconds after showConfetti
 * changes. The tracker owns two flags that connect its pieces: one for whether the sheet is open
 * and one for whether the limit error is shown. The sheet clears both flags when it saves a value
 * or is dismissed.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import life.league.core.extension.formatWithComma
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.status.message.GenesisStatusMessage
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Values come in as display-ready strings, so this composable does no arithmetic of its own.
 * Progress drives only the ring, and the text shows the strings as given. The maxProgress value is
 * not used as a ceiling here; it only sets the delay in milliseconds before the confetti starts.
 */
@Composable
fun ActivityToolboxProgressTrackerComponent(
    currentProgress: String,
    goal: String,
    unit: String,
    progress: Float,
    progressPercentage: String,
    showConfetti: Boolean,
    editButtonLabel: String,
    modifier: Modifier = Modifier,
    showEditButton: Boolean = true,
    maxProgress: Int = 1000,
    limit: Int? = null,
    onProgressChanged: (String) -> Unit
) {
    // This flag lives in remember, so the sheet's open state survives recomposition. It is reset
    // only by a successful save or by a dismiss.
    val showManualInput = remember { mutableStateOf(false) }
    val showLimitMessage = remember { mutableStateOf(false) }
    // The message is resolved only when a limit exists, with the limit as its format argument, so
    // an unlimited tracker passes a null message to the sheet.
    val limitMessage = limit?.let {
        stringResource(
            R.string.health_journey_activity_toolbox_progress_tracker_limit_message,
            limit
        )
    }
    // The outer Box lets the confetti use matchParentSize to cover exactly the area taken by the
    // column, drawn on top of the ring and the button.
    Box(contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The ring and the text are stacked in a centred Box, so the text sits inside the
            // circle rather than below it.
            Box(contentAlignment = Alignment.Center) {
                CircularProgressBar(
                    progress = progress,
                    padding = 60.dp,
                    sweepRange = GenesisTheme.spacing.one,
                    progressColor = GenesisTheme.colors.input.borderSuccess,
                )
                ProgressContent(
                    unit = unit,
                    currentProgress = currentProgress,
                    goal = goal,
                    progressPercentage = progressPercentage
                )
            }
            // The edit button only opens the sheet. Nothing is reported to the caller until a
            // value is saved.
            if (showEditButton) {
                GenesisButton(
                    label = editButtonLabel,
                    style = GenesisButtonStyle.PRIMARY,
                    size = GenesisButtonSize.Medium
                ) { showManualInput.value = true }
            }
            OneVerticalSpacer()
        }
        // The confetti is declared after the column, so it paints over the column's content.
        ConfettiAnimation(
            delay = maxProgress.toLong(),
            showConfetti = showConfetti,
            modifier = Modifier.matchParentSize(),
        )
    }
    // The sheet is composed only while the flag is true, so closing it discards its remembered
    // input. Reopening it starts again from the latest currentProgress.
    if (showManualInput.value) {
        ManualInputBottomSheet(
            onProgressChanged = { text ->
                // Values above the limit keep the sheet open and show the limit message
                if (limit != null && text.toBigIntegerOrNull()?.let { it > limit.toBigInteger() } == true) {
                    showLimitMessage.value = true
                } else {
                    // The error is cleared before the sheet closes, so a stale error does not show
                    // up the next time the sheet opens.
                    showLimitMessage.value = false
                    onProgressChanged(text)
                    showManualInput.value = false
                }
            },
            onDismiss = {
                showLimitMessage.value = false
                showManualInput.value = false
            },
            currentProgress = currentProgress,
            title = editButtonLabel,
            showError = showLimitMessage.value,
            errorMessage = limitMessage
        )
    }
}

/**
 * This composable starts playing one delay after showConfetti changes and shows the animation only
 * while a run is in progress.
 */
@Composable
private fun ConfettiAnimation(
    delay: Long,
    showConfetti: Boolean,
    modifier: Modifier = Modifier,
) {
    // This flag is set only by the LaunchedEffect below, so the animation always waits for the
    // delay before it starts.
    val startAnimation = remember { mutableStateOf(false) }

    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.confetti)
    )

    // With Immediately, clearing startAnimation stops playback at once instead of letting the
    // current run finish.
    val progress = animateLottieCompositionAsState(
        composition,
        isPlaying = startAnimation.value,
        cancellationBehavior = LottieCancellationBehavior.Immediately
    )

    // The animation is drawn only while it is playing and has not reached its last frame, so the
    // overlay disappears when a run completes.
    if (startAnimation.value && !progress.isAtEnd) {
        LottieAnimation(
            composition = composition,
            progress = { progress.value },
            modifier = modifier.testTag("confettiAnim"),
            contentScale = ContentScale.Crop
        )
    }

    // Keying the effect on showConfetti cancels a pending delay whenever the flag changes and
    // starts a new one. Only the latest value is applied after the full wait.
    LaunchedEffect(key1 = showConfetti) {
        delay(delay)
        startAnimation.value = showConfetti
    }
}

/**
 * This builds the text block inside the ring: the unit label, the large current value, a "/ goal
 * unit" line and the formatted percentage.
 */
@Composable
private fun ProgressContent(
    unit: String,
    currentProgress: String,
    goal: String,
    progressPercentage: String
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenesisText(
            text = unit,
            style = GenesisTextStyle.EYEBROW,
            textStyle = GenesisTheme.typography.overline.copy(
                color = GenesisTheme.colors.onSurface.textPrimary,
                fontWeight = FontWeight.SemiBold
            )
        )
        QuarterVerticalSpacer()
        // The current value and the goal both go through formatWithComma, so the numbers are shown
        // with grouping separators, not as raw digit strings.
        GenesisHeadingText(
            text = currentProgress.formatWithComma(),
            style = GenesisHeadingTextStyle.XX_LARGE,
            textStyle = GenesisTheme.typography.headingOne.copy(
                color = GenesisTheme.colors.onSurface.textPrimary
            )
        )
        QuarterVerticalSpacer()
        GenesisText(
            text = "/ ${goal.formatWithComma()} $unit",
            style = GenesisTextStyle.EYEBROW
        )
        ThreeQuartersVerticalSpacer()
        // The percentage arrives as a string and is inserted into a resource format, so any
        // rounding happens in the caller.
        GenesisText(
            text = stringResource(
                R.string.health_journey_activity_toolbox_progress_tracker_percentage_format,
                progressPercentage
            ),
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = GenesisTheme.typography.subtitleOne.copy(
                color = GenesisTheme.colors.success.icon,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * This bar centres the title across the full width and pins an icon-only close button to the end,
 * so the title stays centred whatever the button's width.
 */
@Composable
private fun ManualInputAppbar(
    onClose: () -> Unit,
    title: String
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        GenesisText(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )

        GenesisToolbarButton(
            label = "",
            style = GenesisButtonStyle.TERTIARY_QUIET,
            modifier = Modifier.align(Alignment.CenterEnd),
            iconRes = GenesisTheme.tinyIcons.`interface`.close,
            iconOnly = true,
            onClick = onClose
        )
    }
}

/**
 * This composable holds the text being typed, apart from the saved value, and hands it to
 * onProgressChanged only when Save is pressed. The caller decides whether the sheet closes.
 */
@Composable
private fun ManualInputBottomSheet(
    onProgressChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    currentProgress: String,
    title: String,
    showError: Boolean = false,
    errorMessage: String? = null
) {
    // The initial value is taken from currentProgress only when the sheet enters composition.
    // Later changes to currentProgress do not overwrite what the user is typing.
    val inputValue = remember { mutableStateOf(currentProgress) }
    // With skipPartiallyExpanded set, the sheet opens fully expanded and skips the half-height
    // stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val spacing = GenesisTheme.spacing
    GenesisModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        contentPadding = PaddingValues(
            start = spacing.one,
            end = spacing.one,
            top = spacing.one,
            bottom = spacing.none
        )
    ) {
        // Edits only update local state. Save reads the latest inputValue when it runs, so the
        // value sent is whatever is in the field at the moment Save is pressed.
        ManualInputBottomSheetContent(
            onValueChanged = { inputValue.value = it },
            onSave = { onProgressChanged(inputValue.value) },
            onClose = onDismiss,
            value = inputValue.value,
            title = title,
            showError = showError,
            errorMessage = errorMessage
        )
    }
}

@Composable
private fun ManualInputBottomSheetContent(
    onValueChanged: (String) -> Unit,
    onSave: () -> Unit,
    onClose: () -> Unit,
    value: String,
    title: String,
    showError: Boolean = false,
    errorMessage: String? = null
) {
    // The imePadding modifier moves the content up when the keyboard opens, so the field and the
    // Save button stay visible.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ManualInputAppbar(
            onClose = onClose,
            title = title
        )
        HalfVerticalSpacer()
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = GenesisTheme.spacing.four)
        ) {
            val colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = GenesisTheme.colors.interactive.focusInner,
                focusedIndicatorColor = GenesisTheme.colors.interactive.focusInner,
                unfocusedIndicatorColor = GenesisTheme.colors.input.borderDefault
            )
            // The NumberPassword keyboard type asks for a digits-only keypad. The typed text still
            // reaches the parent as a string and is checked there.
            TextField(
                value = value,
                onValueChange = onValueChanged,
                textStyle = GenesisTheme.typography.headingOne.copy(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
                colors = colors
            )
            // The error appears only when the parent flags it and a message exists, so a tracker
            // without a limit never shows an empty error.
            if (showError) {
                errorMessage?.let {
                    GenesisStatusMessage(
                        status = GenesisStatusMessageStyle.Error(errorMessage),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = GenesisTheme.spacing.one)
                    )
                }
            }
        }
        OneVerticalSpacer()
        GenesisButton(
            label = stringResource(R.string.health_journey_activity_toolbox_progress_tracker_manual_input_save),
            style = GenesisButtonStyle.PRIMARY,
            size = GenesisButtonSize.Large,
            onClick = onSave
        )
        OneVerticalSpacer()
    }
}

/**
 * This preview shows a tracker that is half complete, with the confetti off and the default limit
 * and delay.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxProgressTrackerComponentPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ActivityToolboxProgressTrackerComponent(
            currentProgress = "2500",
            goal = "5000",
            unit = "steps",
            progress = 0.5f,
            progressPercentage = "50",
            showConfetti = false,
            editButtonLabel = "Edit progress",
            onProgressChanged = {}
        )
    }
}

/**
 * This preview renders the sheet content directly, without the modal, so it can be seen without
 * opening a bottom sheet.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxProgressTrackerManualInputPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ManualInputBottomSheetContent(
            onValueChanged = {},
            onSave = {},
            onClose = {},
            value = "2500",
            title = "Edit progress"
        )
    }
}

/**
 * This preview shows the sheet content with the limit error visible, using a value above the limit
 * stated in the message.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewManualInputWithError(theme: GDSTheme) {
    GenesisTheme(theme) {
        ManualInputBottomSheetContent(
            onValueChanged = {},
            onSave = {},
            onClose = {},
            value = "12000",
            title = "Edit progress",
            showError = true,
            errorMessage = "You can enter up to 10,000"
        )
    }
}
