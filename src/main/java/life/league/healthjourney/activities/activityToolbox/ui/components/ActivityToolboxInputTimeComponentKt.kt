/*
 * Shows a stored time answer as a read-only text field and, on tap, opens a dialog hosting a
 * platform TimePicker. The answer string is split on ":" into a LocalTime and displayed as "HH:mm"
 * or as 12-hour "hh:mm AM/PM", following the device's 24-hour setting. On confirm, the picked hour
 * and minute go upward as "HH:mm:00" together with that setting. Dialog visibility and displayed
 * text live in remembered state in the top composable. Taps reach it through a pointer modifier
 * and a keyboard-support modifier, while semantics present the field as one button.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import android.text.format.DateFormat
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TimePicker
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.compose.modifier.textFieldKeyboardSupport
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.masonry.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.time.LocalTime
import java.util.Locale

@Composable
fun ActivityToolboxInputTimeComponent(
    answer: String,
    placeholder: String,
    onInputChange: (InputTimeComponent.InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: String? = null,
    showTimePicker: Boolean = true,
) {
    // Plain remember, so the flag resets if the composition is recreated, for example after a
    // configuration change.
    var isDialogVisible by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Read on each composition. It keys the remembered display value, so toggling the system
    // setting reformats the field.
    val is24h = DateFormat.is24HourFormat(context)
    // A blank or unparseable answer, or a false showTimePicker, leaves the field empty. For
    // example, answer "14:30:00" with is24h false gives "02:30 PM".
    val initialDisplayValue = remember(answer, showTimePicker, is24h) {
        if (!showTimePicker || answer.isBlank()) {
            ""
        } else {
            parseAnswerToLocalTime(answer)?.let { formatTimeForDisplay(it.hour, it.minute, is24h) } ?: ""
        }
    }
    // Keyed on the derived value, so a confirm updates the field at once, before the parent passes
    // a new answer. The local value is kept until answer, showTimePicker or is24h change the
    // derived value.
    var displayValue by remember(initialDisplayValue) { mutableStateOf(initialDisplayValue) }

    Column(modifier = modifier.wrapContentHeight()) {
        TimeInputField(
            value = displayValue,
            placeholder = placeholder,
            enabled = enabled,
            answer = answer,
            onClick = { if (enabled) isDialogVisible = true },
        )

        // Errors are hidden while the field is disabled, even when one is passed.
        if (enabled && error != null) {
            InputErrorMessage(
                error,
                Modifier.padding(top = GenesisTheme.spacing.one),
            )
        }

        HalfVerticalSpacer()

        // The picker is seeded from the answer prop, not from displayValue, so it opens at
        // whatever time the parent last passed in.
        if (isDialogVisible) {
            TimePickerDialog(
                onDismiss = { isDialogVisible = false },
                time = parseAnswerToLocalTime(answer),
                is24Hour = is24h,
                onConfirm = { hour, minute ->
                    displayValue = formatTimeForDisplay(hour, minute, is24h)
                    val newTime24h = formatTimeTo24Hour(hour, minute)
                    onInputChange(
                        InputTimeComponent.InputAnswer.OnValueChanged(newTime24h, is24h),
                    )
                },
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Suppress("FunctionName")
fun ActivityToolboxInputTimeComponentPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ActivityToolboxInputTimeComponent(
            answer = "",
            placeholder = "",
            onInputChange = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Suppress("FunctionName")
fun ActivityToolboxInputTimeComponentWithErrorPreview(theme: GDSTheme) {
    // An empty string is still non-null, so this preview takes the error branch with blank text.
    GenesisTheme(theme = theme) {
        ActivityToolboxInputTimeComponent(
            answer = "",
            placeholder = "",
            error = "",
            onInputChange = {},
        )
    }
}

@Composable
private fun TimeInputField(
    value: String,
    placeholder: String,
    enabled: Boolean,
    answer: String,
    onClick: () -> Unit,
) {
    // The no-op onValueChange is enough because the input is read-only; the value only changes
    // through the dialog.
    GenesisTextInput(
        value = value,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .textInputClickable(answer, onClick)
            .textFieldKeyboardSupport(onEnter = onClick)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the inner text field's semantics, so accessibility
                // services see a single button. It is announced by the time, or by the placeholder
                // while empty.
                role = Role.Button
                contentDescription = value.ifEmpty { placeholder }
                // Clicks are handled by the pointer input, the semantic action does nothing
                this.onClick { false }
            },
        label = placeholder,
        isEnabled = enabled,
        isReadOnly = true,
        trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
        colors = GenesisTextInputDefaults.colors(
            status = GenesisInputStatus.NEUTRAL,
            backgroundColor = GenesisTheme.colors.input.backgroundDefault,
            disabledBackgroundColor = GenesisTheme.colors.input.backgroundDisabled,
            disabledBorderColor = GenesisTheme.colors.input.borderDefault,
        ),
    )
}

@Composable
private fun TimePickerDialog(
    onDismiss: () -> Unit,
    time: LocalTime?,
    is24Hour: Boolean,
    onConfirm: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The outer wrapper layers LegacyTimePickerTheme over the engine theme style, so attributes
    // defined in the legacy style take precedence.
    val timePickerContext = remember(context) {
        ContextThemeWrapper(
            ContextThemeWrapper(context, GDSCommonsEngine.theme.style),
            R.style.LegacyTimePickerTheme,
        )
    }

    // The view is created once per format and context, then reused across recompositions, so the
    // user's selection survives while the dialog stays open. Posting defers the button hiding to a
    // later UI-thread pass.
    val timePicker = remember(is24Hour, timePickerContext) {
        TimePicker(timePickerContext).apply {
            post { hideToggleButton(this) }
        }
    }

    Dialog(onDismissRequest = { onDismiss() }) {
        GenesisCard(
            colors = GenesisCardDefaults.colors(primary = GenesisTheme.colors.surface.backgroundPrimary),
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                // The factory runs once per AndroidView node, so the mode and initial time are
                // applied only when the dialog content is first created.
                AndroidView(
                    factory = {
                        timePicker.apply {
                            setIs24HourView(is24Hour)
                            // Falls back to the current time when the answer is blank or could not
                            // be parsed.
                            val initialTime = time ?: LocalTime.now()
                            setHour(initialTime.hour)
                            setMinute(initialTime.minute)
                        }
                    },
                    modifier = modifier,
                )

                Row(modifier = Modifier.align(Alignment.End)) {
                    GenesisButton(
                        label = stringResource(R.string.masonry_text_input_date_picker_negative_cta),
                        style = GenesisButtonStyle.SECONDARY,
                        onClick = { onDismiss() },
                    )
                    OneHorizontalSpacer()
                    // The hour and minute are read from the view before dismissing, so they
                    // reflect the wheel position at the moment of the tap.
                    GenesisButton(
                        label = stringResource(R.string.masonry_text_input_date_picker_positive_cta),
                        style = GenesisButtonStyle.PRIMARY,
                        onClick = {
                            onConfirm(timePicker.hour, timePicker.minute)
                            onDismiss()
                        },
                    )
                }
            }
        }
    }
}

/* ---------------------- Helper functions ---------------------- */

private fun formatTimeForDisplay(hour: Int, minute: Int, is24HourFormat: Boolean): String = if (is24HourFormat) {
    // Locale.US keeps ASCII digits whatever the device locale is, matching the stored answer
    // format.
    String.format(Locale.US, "%02d:%02d", hour, minute)
} else {
    formatTimeFor12HourDisplay(hour, minute)
}

/**
 * Examples: 0 becomes "12:xx AM", 12 becomes "12:xx PM", 13 becomes "01:xx PM", and 11 becomes
 * "11:xx AM".
 */
private fun formatTimeFor12HourDisplay(hour: Int, minute: Int): String {
    val isPm = hour >= NOON_HOUR
    val formattedHour = when {
        // Midnight is shown as 12, which is why NOON_HOUR appears here.
        hour == MIDNIGHT_HOUR -> NOON_HOUR
        // Hour 12 is not above 12, so it falls to else and stays "12 … PM".
        hour > HOURS_IN_HALF_DAY -> hour - HOURS_IN_HALF_DAY
        else -> hour
    }
    val ampm = if (isPm) "PM" else "AM"
    return String.format(Locale.US, "%02d:%02d %s", formattedHour, minute, ampm)
}

/**
 * Seconds are always zero because the picker offers only hours and minutes.
 */
private fun formatTimeTo24Hour(hour: Int, minute: Int): String = String.format(Locale.US, "%02d:%02d:00", hour, minute)

/**
 * Only the first two colon-separated parts are used. "14:30:00" and "7:5" parse to 14:30 and
 * 07:05. "14" gives null. "ab:10" or "25:00" throw inside the try and also give null.
 */
private fun parseAnswerToLocalTime(answer: String): LocalTime? {
    if (answer.isBlank()) return null

    return try {
        val parts = answer.split(":")
        if (parts.size >= 2) {
            LocalTime.of(parts[0].toInt(), parts[1].toInt())
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

// Fires onClick when a press is released, observing the initial pass so the read-only field can't swallow it
private fun Modifier.textInputClickable(value: String, onClick: () -> Unit): Modifier =
    this.pointerInput(
        value,
        onClick,
        PointerInputEventHandler {
            // The handler restarts whenever answer or onClick changes, so it always calls the
            // current callback. waitForUpOrCancellation returns null when the pointer leaves the
            // bounds or is consumed, so a drag off the field does not open the dialog. Nothing is
            // consumed here, so the text field still sees the events.
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                val up = waitForUpOrCancellation(pass = PointerEventPass.Initial)
                if (up != null) {
                    onClick()
                }
            }
        },
    )

/**
 * Walks the tree depth-first and does not descend into ImageButtons. INVISIBLE keeps their layout
 * space, so the picker's layout does not shift.
 */
private fun hideToggleButton(view: View) {
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is ImageButton) {
                child.visibility = View.INVISIBLE
            } else {
                hideToggleButton(child)
            }
        }
    }
}

/**
 * The two 12s play separate roles. HOURS_IN_HALF_DAY is subtracted for afternoon hours, while
 * NOON_HOUR is the PM threshold and the displayed midnight hour.
 */
private const val HOURS_IN_HALF_DAY = 12
private const val NOON_HOUR = 12
private const val MIDNIGHT_HOUR = 0
