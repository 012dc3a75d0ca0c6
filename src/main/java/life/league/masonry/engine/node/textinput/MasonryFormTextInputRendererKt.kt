/*
 * Renders Masonry form text inputs with Genesis components, and shows native Android date and time
 * pickers inside Compose dialogs. GenesisTextInputFormField builds the input. For date and
 * date-time fields it forces read-only mode, ignores typed changes, and sends taps and the Enter
 * key to the onClick callback. The pickers are Android views kept across recompositions with
 * remember and shown through AndroidView. Their confirm buttons turn the picker fields into a
 * LocalDate, or into an Instant in the system zone. formatFormFieldValue turns the stored string
 * into localized display text, reading offset timestamps as device-local time.
 */
package life.league.masonry.engine.node.textinput

import android.text.format.DateFormat
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.TimePicker
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.compose.animations.cardBackgroundColor
import life.league.genesis.commons.compose.modifier.textFieldKeyboardSupport
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.input.text.params.GenesisTextInputColors
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.R
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.node.form.isDateField
import life.league.masonry.engine.core.node.form.isDateTimeField
import life.league.masonry.engine.core.node.form.isEmail
import life.league.masonry.engine.core.node.form.isNumber
import life.league.masonry.engine.core.node.form.isPassword
import life.league.masonry.engine.core.node.form.isPhone
import life.league.masonry.engine.core.state.MasonryFormFieldState
import life.league.masonry.engine.node.renderer.shared.MasonryFormField
import life.league.masonry.extension.thenIf
import life.league.masonry.extension.toGenesisInputStatus
import life.league.masonry.extension.toLocalDateOrNull
import life.league.masonry.extension.toLocalDateTimeOrNull

private const val TAG = "MasonryFormTextInputRenderer"

/**
 * Shows a DatePicker in a dialog card. Min and max bounds become epoch millis at the start of the
 * day in the system zone. Confirming reads the picker's fields back into a LocalDate, closes the
 * dialog and then reports the date.
 */
@Composable
internal fun DayPickerDialog(
    onDismiss: () -> Unit,
    date: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The same view instance must survive recomposition, because the confirm button reads the
    // user's selection straight from it.
    val datePicker = remember(context) { DatePicker(context) }

    Dialog(
        onDismissRequest = { onDismiss() },
    ) {
        GenesisCard(
            mainContent = {
                Column {
                    AndroidView(
                        factory = { _ ->
                            datePicker.apply {
                                date?.let {
                                    // DatePicker months are 0-based, so monthValue 6 (June) is
                                    // passed as 5.
                                    updateDate(it.year, it.monthValue - 1, it.dayOfMonth)
                                }

                                minDate?.let {
                                    // The bound is midnight of that day in the device zone, so the
                                    // whole min day stays selectable.
                                    setMinDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                                }
                                maxDate?.let {
                                    setMaxDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                                }
                            }
                        },
                        modifier = modifier,
                    )
                    Row(
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        GenesisButton(
                            label = stringResource(id = R.string.masonry_text_input_date_picker_negative_cta),
                            style = GenesisButtonStyle.SECONDARY,
                        ) {
                            onDismiss()
                        }

                        OneHorizontalSpacer()

                        GenesisButton(
                            label = stringResource(id = R.string.masonry_text_input_date_picker_positive_cta),
                            style = GenesisButtonStyle.PRIMARY,
                        ) {
                            // Adds 1 back to the 0-based month, so picker month 11 becomes
                            // December (12).
                            val selectedDate = LocalDate.of(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
                            onDismiss()
                            onDateSelected(selectedDate)
                        }
                    }
                }
            },
        )
    }
}

@Composable
internal fun GenesisTextInputFormField(
    properties: MasonryTextInputRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    statusMessageStyle: GenesisStatusMessageStyle?,
    value: String,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    MasonryFormField(formFieldProperties, statusMessageStyle, modifier) {
        // Date and date-time fields are always read-only, whatever properties.readOnly says, so
        // text can only come from the pickers.
        val readOnly = if (!formFieldProperties.isDateField() && !formFieldProperties.isDateTimeField()) {
            properties.readOnly
        } else {
            true
        }
        val optionalLabel = if (formFieldProperties.showOptionalFlag) {
            stringResource(id = R.string.genesis_core_input_label_optional_indicator)
        } else {
            null
        }
        // Only enabled date and date-time fields get the tap, Enter-key and button-semantics
        // treatment below.
        val isClickable = (formFieldProperties.isDateField() || formFieldProperties.isDateTimeField()) &&
            !properties.disabled
        val inputModifier = Modifier
            .focusRequester(focusRequester)
            .thenIf(properties.fillWidth) { fillMaxWidth() }
            .thenIf(
                isClickable,
                { textInputClickable(value, onClick) },
                { textFieldKeyboardSupport(onEnter = onClick) },
                {
                    // Clearing child semantics hides the editable text node. Screen readers then
                    // announce one button with the combined description.
                    clearAndSetSemantics {
                        role = Role.Button
                        // Uses the placeholder when the value is empty. For example, placeholder
                        // "Select date" with label "Birthday" and no other parts gives "Select
                        // date, Birthday".
                        contentDescription = generateContentDescription(
                            if (value.isEmpty()) properties.placeholder else value,
                            formFieldProperties.label,
                            optionalLabel,
                            formFieldProperties.hint,
                            statusMessageStyle?.text,
                        ) ?: ""
                        // The click action itself is not handled through semantics
                        onClick { false }
                    }
                },
            )
        // Date inputs are edited through the pickers only
        val onInputChange: (String) -> Unit =
            (if (!formFieldProperties.isDateField() && !formFieldProperties.isDateTimeField()) onValueChange else null)
                ?: {}

        // Clearing calls onValueChange directly, but onClearClicked returns null for date fields,
        // so date values are never cleared here. The leading icon is padded when the label is
        // hidden, and the trailing icon when it is shown. isSingleLine holds only when maxLines is
        // exactly 1.
        GenesisTextInput(
            value = value,
            onValueChange = onInputChange,
            modifier = inputModifier,
            label = properties.placeholder ?: "",
            isEnabled = !properties.disabled,
            isReadOnly = readOnly,
            onClear = properties.onClearClicked(onValueChange),
            isPassword = formFieldProperties.isPassword(),
            isSingleLine = properties.maxLines == 1,
            maxNumberOfLines = properties.maxLines,
            status = formFieldProperties.inputStatus.toGenesisInputStatus(),
            keyboardOptions = formFieldProperties.keyboardOptions,
            leadingIcon = sideContent(properties.leadingContent, formFieldProperties.hideLabel),
            trailingIcon = sideContent(properties.trailingContent, !formFieldProperties.hideLabel),
            addonStart = sideContent(properties.leadingAddon),
            addonEnd = sideContent(properties.trailingAddon),
            colors = textInputColors(formFieldProperties),
        )
    }
}

/**
 * Shows nothing while the field is disabled. The picker starts at the stored value converted to
 * device-local time, or at the current time if the value is missing or unparsable.
 */
@Composable
internal fun ShowTime(
    properties: MasonryTextInputRendererProperties,
    state: MasonryFormFieldState,
    date: LocalDate?,
    onDismiss: () -> Unit,
    onTimeSelected: (Instant) -> Unit,
) {
    if (!properties.disabled) {
        val time = (state.value as? MasonryTextInputValue)?.value?.parseToDeviceLocalDateTime()
            ?: LocalDateTime.now()

        TimePickerDialog(
            onDismiss = onDismiss,
            time = time,
            onTimeSelected = { hour, minute ->
                val instant = LocalDateTime.of(date ?: LocalDate.now(), LocalTime.of(hour, minute))
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                onTimeSelected(instant)
                onDismiss()
            },
        )
    }
}

/**
 * Shows a TimePicker in a dialog card. Confirming passes the picker's hour and minute to
 * onTimeSelected and then dismisses.
 */
@Composable
private fun TimePickerDialog(
    onDismiss: () -> Unit,
    time: LocalDateTime?,
    onTimeSelected: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val themedContext = remember(context) {
        // The engine theme is applied first, and LegacyTimePickerTheme is wrapped on top so its
        // attributes take precedence.
        val engineThemedContext = ContextThemeWrapper(context, GDSCommonsEngine.theme.style)
        ContextThemeWrapper(engineThemedContext, R.style.LegacyTimePickerTheme)
    }
    val timePicker = remember(themedContext) {
        TimePicker(themedContext).apply {
            // post delays the walk until the picker is attached, after its child views exist.
            post {
                // Hides the keyboard/clock mode toggle of the picker
                fun hideToggleButton(view: View) {
                    // Recursively hides every ImageButton at any depth. Children of an ImageButton
                    // are not visited. INVISIBLE keeps the button's space, so the layout does not
                    // shift.
                    if (view is ViewGroup) {
                        for (index in 0 until view.childCount) {
                            val child = view.getChildAt(index)
                            if (child is ImageButton) {
                                child.visibility = View.INVISIBLE
                            } else {
                                hideToggleButton(child)
                            }
                        }
                    }
                }
                hideToggleButton(this)
            }
        }
    }

    Dialog(
        onDismissRequest = { onDismiss() },
    ) {
        GenesisCard(
            colors = GenesisCardDefaults.colors(GenesisTheme.cardBackgroundColor()),
            mainContent = {
                Column {
                    AndroidView(
                        factory = { _ ->
                            timePicker.apply {
                                // Follows the device's 12/24-hour setting. Values read back at
                                // confirm are still 0–23.
                                setIs24HourView(DateFormat.is24HourFormat(context))
                                // Falls back to now if time is null.
                                val selectedTime = time ?: LocalDateTime.now()
                                hour = selectedTime.hour
                                minute = selectedTime.minute
                            }
                        },
                        modifier = modifier,
                    )
                    Row(
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        GenesisButton(
                            label = stringResource(id = R.string.masonry_text_input_date_picker_negative_cta),
                            style = GenesisButtonStyle.SECONDARY,
                        ) {
                            onDismiss()
                        }

                        OneHorizontalSpacer()

                        GenesisButton(
                            label = stringResource(id = R.string.masonry_text_input_date_picker_positive_cta),
                            style = GenesisButtonStyle.PRIMARY,
                        ) {
                            onTimeSelected(timePicker.hour, timePicker.minute)
                            onDismiss()
                        }
                    }
                }
            },
        )
    }
}

/**
 * Returns "" when the state holds no MasonryTextInputValue. Date fields use the LONG localized
 * date. Date-time fields use a LONG date and SHORT time in the default locale, after conversion to
 * device-local time. A value that fails to parse also gives "". Other fields return the raw
 * string.
 */
fun formatFormFieldValue(
    formFieldProperties: MasonryFormFieldProperties,
    formFieldState: MasonryFormFieldState
): String {
    val value = (formFieldState.value as? MasonryTextInputValue)?.value ?: ""

    if (formFieldProperties.isDateField() && value != "") {
        val localDate = value.toLocalDateOrNull()
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        return localDate?.format(formatter) ?: ""
    } else if (formFieldProperties.isDateTimeField() && value != "") {
        val localDateTime = value.parseToDeviceLocalDateTime()
        val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT).withLocale(Locale.getDefault())
        return localDateTime?.format(formatter) ?: ""
    } else {
        return value
    }
}

@Composable
private fun sideContent(
    content: MasonryInputSideContent?,
    withPadding: Boolean = false,
): (@Composable () -> Unit)? {
    // A missing content or type leaves the slot empty.
    val type = content?.type ?: return null
    val halfSpacing = GenesisTheme.spacing.half
    return when (type) {
        MasonryInputSideContentType.ICON -> {
            // An icon value with no matching Genesis icon also leaves the slot empty, instead of
            // failing.
            val icon = content.value.toGenesisIcon() ?: return null
            val iconContent: @Composable () -> Unit = {
                GenesisIcon(icon, null, Modifier.thenIf(withPadding) { padding(halfSpacing) })
            }
            iconContent
        }

        MasonryInputSideContentType.TEXT -> {
            val text = content.value
            val textContent: @Composable () -> Unit = {
                GenesisText(text, Modifier.thenIf(withPadding) { padding(halfSpacing) }, GenesisTextStyle.SMALL)
            }
            textContent
        }
    }
}

/**
 * Reports a completed tap without consuming it. Listening in the Initial pass lets this handler
 * see the press before the text field's own handling. Keying on value restarts the gesture loop
 * when the text changes.
 */
private fun Modifier.textInputClickable(
    value: String,
    onClick: () -> Unit,
): Modifier = pointerInput(value) {
    awaitEachGesture {
        awaitFirstDown(pass = PointerEventPass.Initial)

        // A cancelled gesture, such as a drag away or a press consumed elsewhere, returns null and
        // does not click.
        if (waitForUpOrCancellation(pass = PointerEventPass.Initial) != null) {
            onClick()
        }
    }
}

@Composable
private fun textInputColors(properties: MasonryFormFieldProperties): GenesisTextInputColors {
    val status = properties.inputStatus.toGenesisInputStatus()
    // Date and date-time fields pass the theme's default input background explicitly; other fields
    // use the plain status colors.
    return if (!properties.isDateField() && !properties.isDateTimeField()) {
        GenesisTextInputDefaults.colors(status)
    } else {
        GenesisTextInputDefaults.colors(
            status,
            backgroundColor = GenesisTheme.colors.input.backgroundDefault,
        )
    }
}

/**
 * Drops null parts and joins the rest with ", ". If every part is null, the empty result becomes
 * null, and the caller then uses "". Empty strings are kept, so an empty hint still adds a
 * separator.
 */
private fun generateContentDescription(vararg labels: String?): String? =
    labels.filterNotNull().joinToString().takeIf { it.isNotEmpty() }

private val MasonryFormFieldProperties.keyboardOptions
    get() = KeyboardOptions(
        keyboardType = when {
            isNumber() -> KeyboardType.Number
            isPhone() -> KeyboardType.Phone
            isEmail() -> KeyboardType.Email
            isPassword() -> KeyboardType.Password
            else -> KeyboardType.Text
        },
        imeAction = ImeAction.Next,
    )

private fun MasonryTextInputRendererProperties.onClearClicked(
    onValueChange: (String) -> Unit
): (() -> Unit)? {
    // A clear action exists only for clearable fields whose formFieldProperties is present and is
    // neither a date nor a date-time field. The "!= false" check treats missing properties like a
    // date field.
    return when {
        !clearable -> null
        formFieldProperties?.isDateField() != false -> null
        formFieldProperties?.isDateTimeField() != false -> null
        else -> {
            {
                onValueChange("")
            }
        }
    }
}

/**
 * Parses an ISO timestamp with an offset, such as one ending in +02:00, and moves it into the
 * device zone. Any failure falls back to parsing without an offset, which may return null.
 */
private fun String.parseToDeviceLocalDateTime(): LocalDateTime? =
    try {
        OffsetDateTime.parse(this)
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
    } catch (t: Throwable) {
        // Falls back to a value without an offset
        this.toLocalDateTimeOrNull()
    }
