/*
 * Renders the goal-progress pieces of a legacy health-journey activity screen: a numeric edit
 * dialog, a circular progress summary for device-tracked goals, and a step counter for multi-step
 * goals. Each composable gets its values and callbacks from the caller and keeps only local UI
 * state, such as the typed number in the dialog or the start/finish flag that drives the entry
 * animation. Numbers are formatted with NumberFormat for the locale that LocaleUtils returns. The
 * multi-step counter passes its numbers, a progress State and two composable slots into
 * BaseMultiStep, which draws the shared layout and plays a confetti animation once the goal is
 * reached.
 */
package life.league.healthjourney.activities.legacy.ui.component

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.delay
import life.league.core.util.LocaleUtils
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.CircleButton
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.commons.compose.component.progress.ProgressState
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.domain.models.CTA
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.domain.models.Counter
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.component.ext.GoalProgressUtil
import life.league.healthjourney.activities.legacy.ui.detail.ErrorText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Wait before EditGoalDialog requests focus for its field. The delay runs in a LaunchedEffect, so
 * it happens after the first composition.
 */
private const val FOCUS_DELAY_IN_MILLIS = 200L
/**
 * Minimum width of the dialog's Save button, in dp.
 */
private const val SAVE_BUTTON_MIN_WIDTH = 212

/**
 * Shows EditGoalDialog with a null initial value, so the Save button appears disabled and the
 * field appears empty.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun DialogPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        EditGoalDialog(
            title = "Title",
            goalDescription = "Description",
            initialValue = null,
            onMultiStepEditStateConfirmationClick = {}
        )
    }
}

/**
 * Single-number edit form. The value lives in inputValue as a nullable Int. Typing replaces it
 * with the result of GoalProgressUtil.convertTextToMmsInt. The keyboard Done action and the Save
 * button both hand the current value to onMultiStepEditStateConfirmationClick. Done fires even
 * while the value is null. Save is enabled only when the value is not null.
 */
@SuppressLint("PrivateResource")
@Composable
fun EditGoalDialog(
    title: String,
    goalDescription: String,
    initialValue: Int?,
    onMultiStepEditStateConfirmationClick: (Int?) -> Unit,
) {
    // Keyed on nothing, so once the dialog is composed, a later change to initialValue does not
    // reset what the user has typed.
    var inputValue by remember { mutableStateOf(initialValue) }
    val focusRequester = remember { FocusRequester() }
    val locale = LocaleUtils.getCurrentLocale(LocalContext.current)
    // Formats the displayed number with the locale's grouping. In an English locale, for example,
    // 12345 is shown as "12,345" while inputValue stays 12345.
    val format = NumberFormat.getInstance(locale)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.two,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.two
            )
    ) {
        HalfVerticalSpacer()
        TitleDescriptionText(
            title = title,
            description = goalDescription
        )
        ThreeVerticalSpacer()
        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Column(modifier = Modifier.width(IntrinsicSize.Min)) {
                // The TextFieldValue is rebuilt from inputValue on every composition, with the
                // selection pinned to the end of the raw digits. Any edit therefore goes through
                // convertTextToMmsInt and comes back as a number. The visual transformation then
                // shows the locale-formatted text, or an empty string when the value is null.
                TextField(
                    value = TextFieldValue(
                        text = inputValue.toString(),
                        selection = TextRange(inputValue.toString().length)
                    ),
                    onValueChange = { numberText ->
                        inputValue = GoalProgressUtil.convertTextToMmsInt(numberText.text)
                    },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(start = GenesisTheme.spacing.four, end = GenesisTheme.spacing.four)
                        .onKeyEvent {
                            // Delete clears the last digit, any other key contributes its number
                            GoalProgressUtil.processInputKeyEvent(
                                inputValue,
                                if (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DEL) null else it.nativeKeyEvent.number
                            )
                        },
                    textStyle = GenesisTheme.typography.headingOne,
                    visualTransformation = {
                        val formatted = if (inputValue != null) format.format(inputValue) else ""
                        TransformedText(
                            AnnotatedString(formatted),
                            object : OffsetMapping {
                                // Every raw offset maps to the end of the formatted text, so the
                                // cursor always sits after the last character. For 12345 in an
                                // English locale, any offset maps to 6, the length of "12,345". A
                                // null value maps to 0.
                                override fun originalToTransformed(offset: Int): Int =
                                    inputValue?.let { format.format(it).length } ?: 0

                                // In reverse, every formatted offset maps to the length of the raw
                                // digit string, for example 5 for 12345. This keeps taps inside
                                // the text from moving the selection away from the end.
                                override fun transformedToOriginal(offset: Int): Int =
                                    inputValue?.toString()?.length ?: 0
                            }
                        )
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = {
                        onMultiStepEditStateConfirmationClick(inputValue)
                    }),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = GenesisTheme.colors.onSurface.textPrimary,
                        unfocusedTextColor = GenesisTheme.colors.onSurface.textPrimary,
                        disabledTextColor = GenesisTheme.colors.onSurface.borderDefault,
                        errorTextColor = GenesisTheme.colors.onSurface.textCritical,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = GenesisTheme.colors.onSurface.textPrimary,
                        errorCursorColor = GenesisTheme.colors.onSurface.textPrimary,
                        focusedIndicatorColor = GenesisTheme.colors.onSurface.textPrimary,
                        unfocusedIndicatorColor = GenesisTheme.colors.onSurface.borderDefault,
                        disabledIndicatorColor = GenesisTheme.colors.onSurface.borderDefault,
                        focusedPlaceholderColor = GenesisTheme.colors.onSurface.textSubdued,
                        unfocusedPlaceholderColor = GenesisTheme.colors.onSurface.textSubdued,
                    )
                )
                HorizontalDivider(
                    modifier = Modifier.padding(start = GenesisTheme.spacing.four, end = GenesisTheme.spacing.four),
                    thickness = 1.dp,
                    color = GenesisTheme.colors.onSurface.borderDefault
                )
            }
        }
        TwoVerticalSpacer()
        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // Disabled while inputValue is null. The button passes the non-null value to the same
            // callback that the keyboard Done action uses.
            GenesisButton(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.two,
                        top = GenesisTheme.spacing.threeQuarters,
                        end = GenesisTheme.spacing.two,
                        bottom = GenesisTheme.spacing.threeQuarters
                    )
                    .widthIn(min = SAVE_BUTTON_MIN_WIDTH.dp),
                text = stringResource(id = R.string.healthjourney_edit_goal_progress_save_text),
                style = ButtonStyle.Primary,
                enabled = inputValue != null,
                onClick = {
                    onMultiStepEditStateConfirmationClick(inputValue)
                }
            )
        }
        // Four of the largest spacers leave empty room below the Save button at the bottom of the
        // form.
        FiveVerticalSpacer()
        FiveVerticalSpacer()
        FiveVerticalSpacer()
        FiveVerticalSpacer()

        // Keyed on Unit, so focus is requested once per entry into composition,
        // FOCUS_DELAY_IN_MILLIS after the dialog first appears. Recompositions do not repeat it.
        LaunchedEffect(key1 = Unit) {
            delay(FOCUS_DELAY_IN_MILLIS)
            focusRequester.requestFocus()
        }
    }
}

/**
 * Draws the title and a subdued description as two stacked Texts. Both EditGoalDialog and
 * BaseMultiStep use it for their headings.
 */
@Composable
private fun TitleDescriptionText(
    title: String,
    description: String
) {
    Text(text = title, style = GenesisTheme.typography.headingThree)
    Text(
        text = description,
        color = GenesisTheme.colors.onSurface.textSubdued,
        style = GenesisTheme.typography.overline
    )
}

/**
 * Shows GoalProgressUi with all values at zero and a counter-based item whose status is
 * "upcoming", so the disclaimer at the bottom is hidden.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GoalProgressPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        GoalProgressUi(
            dataPoint = DevicesDataType.values().first(),
            currentValue = 0f,
            goalValue = 0f,
            progressValue = 0f,
            healthJourneyItemDetail = HealthJourneyItemDetail(
                description = "All About Check-ins and Check-ups",
                cta = CTA(
                    completionMethod = CompletionMethod.CounterMultiStep(
                        "Title",
                        "type",
                        Counter("Cups", 8f, listOf("single", "multi"))
                    )
                ),
                status = "upcoming",
            ),
            onRemoveActivityClicked = { },
            onErrorClicked = { _, _ -> }
        )
    }
}

/**
 * Summary card for a device-tracked goal. It can show two warning banners, then a 200dp ring with
 * the current value, goal and percentage in its center. On first composition the numbers count up
 * from zero because a start/finish flag flips from Start to Finish. When isConnected is true, a
 * warning icon replaces the numbers. When shouldFireAnimationEachTime is true, a small placeholder
 * bar replaces the whole center text.
 */
@SuppressLint("PrivateResource")
@Composable
fun GoalProgressUi(
    dataPoint: DevicesDataType,
    currentValue: Float,
    goalValue: Float,
    progressValue: Float,
    healthJourneyItemDetail: HealthJourneyItemDetail,
    onRemoveActivityClicked: (HealthJourneyItemDetail) -> Unit,
    onErrorClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    modifier: Modifier = Modifier,
    unit: String = "",
    durationMilli: Int = 2_000,
    shouldFireAnimationEachTime: Boolean = false,
    isConnected: Boolean? = null,
    shouldRemoveActivity: Boolean = false,
) {
    // Starts at Start, so both animated values begin at 0. The LaunchedEffect near the end of the
    // column switches the state to Finish after the first frame.
    var state by remember { mutableStateOf(ProgressState.Start) }
    // While the state is Start the target is 0. Once it is Finish the target is currentValue, so
    // the number tweens from 0 up over durationMilli. With the default 2000 ms and a currentValue
    // of 5000, the shown number climbs from 0 to 5000 over two seconds. Later changes to
    // currentValue tween from the old value to the new one.
    val animatedCurrentValue by animateFloatAsState(
        targetValue = if (state == ProgressState.Start) 0f else currentValue,
        animationSpec = tween(durationMilli)
    )
    val animatedProgressValue by animateFloatAsState(
        targetValue = if (state == ProgressState.Start) 0f else progressValue,
        animationSpec = tween(durationMilli)
    )
    Column(modifier = modifier) {
        // Only an explicit true shows this banner. A null or false isConnected shows nothing here.
        // Tapping the banner link reports the item and the data point through onErrorClicked.
        if (isConnected == true) {
            val title = stringResource(id = R.string.healthjourney_sync_title)
            val body = stringResource(id = R.string.healthjourney_sync_body)
            // Looks up a display string resource for the data point and lowercases it with the
            // root locale, so the result does not depend on device language rules. If the adapter
            // or coordinator is null, an empty string goes into the body's format placeholder.
            val deviceName = ActivityLegacy.component.devicesAdapter?.devicesCoordinator
                ?.getDisplayString(dataPoint)
                ?.let { stringResource(id = it).lowercase(Locale.ROOT) }
            ShowWarningBanner(
                title = title,
                body = String.format(body, deviceName ?: ""),
                link = stringResource(id = R.string.healthjourney_sync_link),
                onClick = { onErrorClicked(healthJourneyItemDetail, dataPoint) }
            )
        }

        // A second, independent banner. Both banners can show at once. Its link hands the item to
        // onRemoveActivityClicked.
        if (shouldRemoveActivity) {
            ShowWarningBanner(
                title = stringResource(id = R.string.healthjourney_program_error_title),
                body = stringResource(id = R.string.healthjourney_program_error_body),
                link = stringResource(id = R.string.healthjourney_program_error_link),
                onClick = { onRemoveActivityClicked(healthJourneyItemDetail) }
            )
        }

        Text(
            modifier = Modifier.padding(top = GenesisTheme.spacing.two),
            text = stringResource(id = R.string.healthjourney_your_progress),
            style = GenesisTheme.typography.label
        )
        OneVerticalSpacer()
        // The fixed 200 by 200 dp box centers both the ring and the text column on top of each
        // other.
        BoxWithConstraints(
            modifier = Modifier
                .padding(GenesisTheme.spacing.one)
                .width(200.dp)
                .height(200.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            // Receives the raw progress value and animates it with its own duration. It does not
            // use the animated value above. The 200dp box sets its radius.
            CircularProgressBar(
                progress = progressValue,
                size = 12.dp,
                animationDuration = durationMilli,
                backgroundColor = GenesisTheme.colors.input.backgroundDisabled
            )
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.two),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The placeholder branch is taken when shouldFireAnimationEachTime is true.
                // Otherwise the center shows the data-point label and either the warning icon or
                // the numbers.
                if (!shouldFireAnimationEachTime) {
                    // Same lookup as the banner above, but uppercased. It falls back to an empty
                    // label when no string is found.
                    val imageText = ActivityLegacy.component.devicesAdapter?.devicesCoordinator
                        ?.getDisplayString(dataPoint)
                        ?.let { stringResource(id = it).uppercase(Locale.ROOT) } ?: ""
                    Text(
                        text = imageText,
                        color = GenesisTheme.colors.onSurface.textSubdued,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = GenesisTheme.typography.overline
                    )
                    // Uses the same isConnected test as the top banner, so a true value shows the
                    // warning icon in place of the current and goal numbers.
                    if (isConnected == true) {
                        ThreeQuartersVerticalSpacer()
                        Image(
                            painter = painterResource(id = R.drawable.league_health_journey_ic_warning_icon),
                            contentDescription = null,
                            modifier = Modifier.size(35.dp)
                        )
                    } else {
                        // Shows the animated value, so it counts up during the entry tween. The
                        // goal text below uses the raw goalValue and does not animate.
                        Text(
                            text = GoalProgressUtil.convertFloatToReadableNumber(animatedCurrentValue),
                            style = GenesisTheme.typography.headingTwo
                        )
                        // Fills the max-progress string with the readable goal number and the
                        // unit. With the default unit, the unit argument is an empty string.
                        Text(
                            text = String.format(
                                stringResource(id = R.string.healthjourney_max_progress),
                                GoalProgressUtil.convertFloatToReadableNumber(goalValue),
                                unit
                            ),
                            color = GenesisTheme.colors.onSurface.textSubdued,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = GenesisTheme.typography.bodyTwo
                        )
                        HalfVerticalSpacer()
                        // Compares the animated value, not the raw progress, so the complete icon
                        // appears only once the tween reaches 1. A progressValue of 1.2, for
                        // example, shows the icon after the animation passes 1.0. Before that, the
                        // percentage text below is shown.
                        if (animatedProgressValue >= 1f) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    painter = painterResource(id = R.drawable.league_health_journey_activity_legacy_ic_complete_icon),
                                    contentDescription = null
                                )
                                Text(
                                    text = String.format(
                                        stringResource(id = R.string.healthjourney_percentage_complete),
                                        ""
                                    ),
                                    color = GenesisTheme.colors.onSurface.textSubdued,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = GenesisTheme.typography.bodyTwo
                                )
                            }
                        } else {
                            // Shown while the animated progress is under 1. The percentage tracks
                            // the animation frame by frame through
                            // GoalProgressUtil.getPrettyPercentage.
                            Text(
                                text = String.format(
                                    stringResource(id = R.string.healthjourney_percentage_complete),
                                    GoalProgressUtil.getPrettyPercentage(animatedProgressValue)
                                ),
                                color = GenesisTheme.colors.onSurface.textSubdued,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = GenesisTheme.typography.bodyTwo
                            )
                        }
                    }
                } else {
                    // A 30 by 10 dp bar in the subdued border color stands in for all of the
                    // center text.
                    Spacer(
                        modifier = Modifier
                            .width(30.dp)
                            .height(10.dp)
                            .background(GenesisTheme.colors.onSurface.borderSubdued, RectangleShape)
                    )
                    HalfVerticalSpacer()
                }
            }
        }
        // Runs once after the first composition. It flips the state to Finish, which retargets
        // both animateFloatAsState calls above to their real values.
        LaunchedEffect(key1 = Unit) {
            state = ProgressState.Finish
        }
        // Compares the status string with the UPCOMING enum's text. The disclaimer shows for every
        // other status, including an unknown one.
        if (healthJourneyItemDetail.status != HealthJourneyItemDetail.Status.UPCOMING.text) {
            Text(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.two),
                text = stringResource(id = R.string.healthjourney_progress_disclaimer),
                color = GenesisTheme.colors.onSurface.textSubdued,
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyTwo
            )
        }
    }
}

/**
 * Decides whether the confetti plays. BaseMultiStep passes the current count as state and the goal
 * as maxProgress. With the flag set, any count at or above the goal plays, so a goal of 8 plays at
 * 8, 9 or 10. Without it, only a count of exactly 8 plays.
 */
private fun shouldFireAnimation(
    shouldFireAnimationEachTime: Boolean,
    state: Int,
    maxProgress: Int
): Boolean {
    return if (shouldFireAnimationEachTime) {
        state >= maxProgress
    } else {
        state == maxProgress
    }
}

/**
 * Shows MultiStepGoalProgress with both "single" and "multi" input methods, so the plus/minus
 * buttons and the edit button both appear, along with sample error text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun MultiStepGoalProgressPreview(
    theme: GDSTheme,
) {
    val cta = CTA(
        completionMethod = CompletionMethod.CounterMultiStep(
            "Title",
            "type",
            Counter("Cups", 8f, listOf("single", "multi"))
        )
    )
    val healthJourneyItemDetail = HealthJourneyItemDetail(
        description = "All About Check-ins and Check-ups",
        iconUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        cta = cta,
        status = "upcoming",
    )
    GenesisTheme(theme = theme) {
        Column {
            MultiStepGoalProgress(
                currentValue = 7000f,
                onMultiStepEditStateClick = { _, _, _, _ -> },
                errorText = "This is error text",
                step = 1,
                multiStepProgressPlusMinusListener = object : MultiStepProgressPlusMinusListener {
                    override fun onDecrementedValue(detail: HealthJourneyItemDetail, value: Float) {}

                    override fun onIncrementedValue(detail: HealthJourneyItemDetail, value: Float) {}
                },
                healthJourneyItemDetail = healthJourneyItemDetail
            )
        }
    }
}

/**
 * Step counter for a counter-based multi-step goal. It shows the current amount and unit,
 * plus/minus buttons when the counter lists "single", and an edit button when it lists "multi". It
 * forwards all changes through the listener or the edit callback rather than holding its own
 * count. All layout and the confetti come from BaseMultiStep, which gets
 * shouldFireAnimationEachTime set to true.
 */
@Composable
fun MultiStepGoalProgress(
    currentValue: Float,
    durationMilli: Int = 200,
    onMultiStepEditStateClick: (
        title: String,
        description: String,
        minimumValue: Int?,
        detail: HealthJourneyItemDetail,
    ) -> Unit,
    errorText: String,
    step: Int = 1,
    multiStepProgressPlusMinusListener: MultiStepProgressPlusMinusListener,
    healthJourneyItemDetail: HealthJourneyItemDetail
) {
    val locale = LocaleUtils.getCurrentLocale(LocalContext.current)
    val format = NumberFormat.getInstance(locale)
    // Precondition: the item's completion method must be CounterMultiStep. Any other subtype makes
    // this cast throw a ClassCastException.
    val completionMethod = healthJourneyItemDetail.cta.completionMethod as CompletionMethod.CounterMultiStep
    // The goal is truncated to an Int before formatting, so a goal of 8.5 reads as 8 in the
    // description.
    val goalDescription = stringResource(
        id = R.string.healthjourney_goal_description_text,
        format.format(completionMethod.counter.goal.toInt()),
        completionMethod.counter.unit
    )
    // Fraction of the goal reached. For example, 6 of 8 gives a target of 0.75, tweened over
    // durationMilli (200 ms by default). The State itself is passed to BaseMultiStep, which reads
    // its value inside the progress bar.
    val progressValue = animateFloatAsState(
        targetValue = currentValue / completionMethod.counter.goal,
        animationSpec = tween(durationMilli)
    )
    // Removed, expired and completed items count as inactive, which disables the increment,
    // decrement and edit buttons. Every other status string, including unknown ones, counts as
    // active.
    val isActive = !(healthJourneyItemDetail.status == HealthJourneyItemDetail.Status.REMOVED.text ||
            healthJourneyItemDetail.status == HealthJourneyItemDetail.Status.EXPIRED.text ||
            healthJourneyItemDetail.status == HealthJourneyItemDetail.Status.COMPLETED.text)

    BaseMultiStep(
        content = {
            Row(verticalAlignment = Alignment.Bottom) {
                AmountUnitText(
                    amount = format.format(currentValue.toInt()),
                    unit = completionMethod.counter.unit
                )
                // The counter's input methods are matched as plain strings. "single" shows the
                // plus/minus pair and "multi" shows the edit button, independently of each other.
                if (completionMethod.counter.inputMethods.contains("single")) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Decrement is blocked twice below zero: the button is disabled and the
                        // handler skips the call. With a current value of 1 and step 1, the
                        // listener receives 0. With a current value of 0, it receives nothing.
                        // Increment has no upper bound and can go past the goal.
                        IncrementDecrementButtons(
                            onDecrement = {
                                val value = currentValue - step
                                if (value >= 0f) {
                                    multiStepProgressPlusMinusListener.onDecrementedValue(healthJourneyItemDetail, value)
                                }
                            },
                            onIncrement = {
                                multiStepProgressPlusMinusListener.onIncrementedValue(
                                    healthJourneyItemDetail,
                                    currentValue + step
                                )
                            },
                            isDecrementEnabled = currentValue - step >= 0f && isActive,
                            isIncrementEnabled = isActive
                        )
                    }
                }
            }
        },
        overlay = {
            if (completionMethod.counter.inputMethods.contains("multi")) {
                OneVerticalSpacer()
                Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // Sends the activity title, the errorText in the description slot, and the
                    // current value truncated to an Int to onMultiStepEditStateClick along with
                    // the item. The button is disabled for inactive items.
                    GenesisButton(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(
                                start = GenesisTheme.spacing.threeQuarters,
                                top = GenesisTheme.spacing.threeQuarters,
                                end = GenesisTheme.spacing.threeQuarters,
                                bottom = GenesisTheme.spacing.threeQuarters
                            ),
                        text = stringResource(
                            id = R.string.healthjourney_edit_goal_progress_text,
                            completionMethod.counter.unit
                        ),
                        style = ButtonStyle.Secondary,
                        enabled = isActive,
                        onClick = {
                            onMultiStepEditStateClick(
                                completionMethod.text,
                                errorText,
                                currentValue.toInt(),
                                healthJourneyItemDetail
                            )
                        }
                    )
                }
            }
        },
        currentValue = currentValue.toInt(),
        activityTitle = completionMethod.text,
        goalCount = completionMethod.counter.goal.toInt(),
        description = goalDescription,
        progressValue = progressValue,
        errorText = errorText,
        shouldFireAnimationEachTime = true
    )
}

/**
 * Shared layout for the multi-step counter. It stacks the title and description, the caller's
 * content row, a linear progress bar, the error text and the caller's overlay column. A full-size
 * confetti Lottie animation is drawn behind the column while the count is at or above the goal and
 * the animation has not finished.
 */
@Composable
private fun BaseMultiStep(
    content: @Composable () -> Unit,
    overlay: @Composable ColumnScope.() -> Unit = {},
    currentValue: Int,
    activityTitle: String,
    goalCount: Int,
    description: String,
    progressValue: State<Float>,
    errorText: String,
    shouldFireAnimationEachTime: Boolean,
) {
    // Loads the confetti composition from a raw resource. It is null until loading finishes, and
    // the animation state below waits for it.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
    // Playback follows shouldFireAnimation. With Immediately as the cancellation behavior,
    // playback stops as soon as isPlaying turns false, instead of running to the end of the
    // current iteration.
    val animationProgress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = shouldFireAnimation(shouldFireAnimationEachTime, currentValue, goalCount),
        cancellationBehavior = LottieCancellationBehavior.Immediately
    )
    Box {
        // Drawn only while playback is below 1 and the goal is met. The confetti disappears after
        // it finishes, and also whenever the count drops back below the goal.
        if (animationProgress < 1f && currentValue >= goalCount) {
            LottieAnimation(
                composition = composition,
                progress = { animationProgress },
                modifier = Modifier.matchParentSize()
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.three)
        ) {
            TitleDescriptionText(title = activityTitle, description = description)
            OneVerticalSpacer()
            content()
            OneVerticalSpacer()
            // Reads the State's value here, so only this part depends on each animation frame of
            // the progress.
            GenesisProgressBar(
                progress = progressValue.value,
                modifier = Modifier.fillMaxWidth(),
                trackColor = GenesisTheme.colors.input.borderDisabled,
                color = GenesisTheme.colors.highlight.icon
            )
            ErrorText(errorText)
            // Placed after ErrorText inside the Column, so overlays can use ColumnScope alignment,
            // as the edit button's centered Row does.
            overlay()
        }
    }
}

/**
 * Shows the amount in the heading style with its extra font padding removed, then the unit in a
 * smaller subdued style, with a small gap between them. The caller's Row aligns them on their
 * bottom edges.
 */
@Composable
private fun AmountUnitText(amount: String, unit: String) {
    Text(
        text = amount,
        modifier = Modifier.removeFontPadding(GenesisTheme.typography.headingTwo),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = GenesisTheme.typography.headingTwo
    )
    Text(
        text = unit,
        modifier = Modifier.padding(start = GenesisTheme.spacing.quarter),
        color = GenesisTheme.colors.onSurface.textSubdued,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = GenesisTheme.typography.label
    )
}

/**
 * Draws a minus and a plus circle button, with a horizontal spacer between them and separate
 * enabled flags. The callbacks decide what each press does.
 */
@Composable
private fun IncrementDecrementButtons(
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    isDecrementEnabled: Boolean,
    isIncrementEnabled: Boolean
) {
    CircleButton(
        onClick = onDecrement,
        modifier = Modifier.size(GenesisTheme.spacing.twoAndHalf),
        enabled = isDecrementEnabled
    ) {
        Icon(
            painter = painterResource(id = R.drawable.round_minus_1px),
            contentDescription = null
        )
    }
    OneHorizontalSpacer()
    CircleButton(
        onClick = onIncrement,
        modifier = Modifier.size(GenesisTheme.spacing.twoAndHalf),
        enabled = isIncrementEnabled
    ) {
        Icon(
            painter = painterResource(id = R.drawable.round_plus_1px),
            contentDescription = null
        )
    }
}

// Trims the layout height down to a whole number of text lines, dropping the extra font padding
private fun Modifier.removeFontPadding(textStyle: TextStyle) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Requires the style to define a positive line height, because Int.mod by a line height of
    // zero throws an ArithmeticException.
    val height = placeable.height
    val lineHeight = textStyle.lineHeight.roundToPx()
    // Drops the remainder that does not fill a whole line. For example, a measured height of 70 px
    // with a line height of 32 px gives 70 - 6 = 64 px, and the text is placed at the top.
    layout(placeable.width, height - height.mod(lineHeight)) {
        placeable.place(0, 0)
    }
}

/**
 * Warning-colored banner with a thin warning border and a fixed warning icon. Its Unspecified tint
 * keeps the drawable's own colors. The link text and click action come from the caller, and both
 * banners in GoalProgressUi use it.
 */
@Composable
private fun ShowWarningBanner(title: String, body: String, link: String, onClick: () -> Unit) {
    BasicIconBanner(
        title,
        body,
        Modifier.fillMaxWidth(),
        onClick,
        GenesisTheme.colors.warning.backgroundSubdued,
        false,
        linkText = link,
        border = GenesisTheme.border.stroke.thin(GenesisTheme.colors.warning.borderDefault),
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.league_health_journey_ic_warning_icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    )
}
