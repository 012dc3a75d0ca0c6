/*
 * Renders a date-and-time field whose two halves open Android's native DatePicker and TimePicker
 * inside Compose dialogs. DateAndTimePickerView owns the state: a remembered Calendar holds the
 * current value, and two boolean flags decide whether each dialog is in the composition.
 * Confirming a dialog writes the picked fields into that shared Calendar, passes its Date to
 * onDateTimeChange and marks a time as picked. The next recomposition formats the Calendar into
 * the date and time strings that DateTimeInputView displays inside the styled DateTimeInput row.
 */
package life.league.dashboard.presentation.report

import android.text.format.DateFormat
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import life.league.dashboard.R
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Displays the field and its dialogs and reports every confirmed change as a whole Date. The date,
 * time and zone fields all resolve in zoneId: the Calendar uses that zone, and formatting converts
 * back through the same zone. As a result, an hour picked as 14 shows as 14:00 or 2 PM in that
 * zone, whatever the device zone is.
 */
@Composable
fun DateAndTimePickerView(
    onDateTimeChange: (Date) -> Unit,
    modifier: Modifier = Modifier,
    date: Date? = null,
    enabled: Boolean = true,
    locale: Locale = Locale.getDefault(),
    zoneId: ZoneId = ZoneId.systemDefault(),
) {
    // Each flag keeps its dialog in the composition while true, and the dialog's dismiss callback
    // clears it again.
    val showDatePickerDialog = remember { mutableStateOf(false) }
    val showTimePickerDialog = remember { mutableStateOf(false) }
    var date1: LocalDate
    // Both strings stay empty until a date is supplied or the user confirms a dialog, so a new
    // field shows no text.
    var dateString = ""
    var timeString = ""
    // A fresh Calendar is made on every recomposition, but calendarState keeps it only when date
    // changes. The same object is then mutated in place by both dialogs.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneId))
    val calendarState = remember(date) { mutableStateOf(calendar) }
    // Not keyed on date, so once set it stays true for as long as this composable remains in the
    // composition.
    val timePicked = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Starts from the device's 12/24-hour setting and is afterwards overwritten by whatever mode
    // the time picker reported on confirm.
    val is24Hour = remember { mutableStateOf(DateFormat.is24HourFormat(context)) }

    // Only affects the remembered calendar when date changes
    if (date != null) {
        calendar.time = date
    }

    // Both strings are derived from the remembered Calendar, not from date directly, so values
    // picked in the dialogs show even when the caller does not feed them back as date.
    if (timePicked.value || date != null) {
        // Converting through Instant and zoneId means the displayed day is the day in that zone,
        // which can differ from the device zone's day near midnight.
        date1 = calendarState.value.time.toInstant().atZone(zoneId).toLocalDate()
        val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)
        dateString = date1.format(dateFormatter)

        val date2 =
            calendarState.value.time.toInstant().atZone(zoneId)
                .toLocalTime()
        // The SHORT localized style gives, for hour 14 and minute 30, text such as "2:30 PM" for
        // an English US locale or "14:30" for a German one.
        val timeFormatter: DateTimeFormatter =
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)
        timeString = date2.format(timeFormatter)
    }

    DateTimeInput(
        modifier = modifier,
        content = {
            DateTimeInputView(enabled = enabled,
                dateString = dateString,
                timeString = timeString,
                openDatePicker = {
                    showDatePickerDialog.value = true
                },
                openTimePicker = { showTimePickerDialog.value = true })
        }
    )

    if (showDatePickerDialog.value) {
        // Leaving the composition when the flag clears discards the dialog's remembered
        // DatePicker. Reopening therefore builds a new picker seeded from the current Calendar.
        DatePickerDialogView(
            modifier = modifier.testTag("DATE_PICKER_DIALOG_VIEW"),
            onDismiss = { showDatePickerDialog.value = false },
            calendar = calendarState.value,
            onDateSelected = { year, month, dayOfMonth ->
                calendarState.value.set(Calendar.YEAR, year)
                calendarState.value.set(Calendar.MONTH, month)
                calendarState.value.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                onDateTimeChange(calendarState.value.time)
                timePicked.value = true
            })
    }

    if (showTimePickerDialog.value) {
        TimePickerDialog(
            calendar = calendarState.value,
            onDismiss = { showTimePickerDialog.value = false },
            onTimeSelected = { hour, minute, is24 ->
                calendarState.value.set(Calendar.HOUR_OF_DAY, hour)
                calendarState.value.set(Calendar.MINUTE, minute)
                is24Hour.value = is24
                onDateTimeChange(calendarState.value.time)
                timePicked.value = true
            },
            is24Hour = is24Hour.value)
    }
}

/**
 * Wraps the given row content in the input-field look: themed background and thin border sharing
 * one rounded shape, full width, and a minimum height of 52dp.
 */
@Composable
fun DateTimeInput(
    content: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = GenesisTheme.colors.input.backgroundDefault,
                shape = RoundedCornerShape(GenesisTheme.border.radius.inputField)
            )
            .border(
                border = BorderStroke(
                    GenesisTheme.border.width.thin,
                    GenesisTheme.colors.input.borderDefault
                ),
                shape = RoundedCornerShape(GenesisTheme.border.radius.inputField)
            )
            .sizeIn(minHeight = 52.dp)
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.threeQuarters
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/**
 * The calendar icon, the date text and the trailing chevron all open the date picker, and only the
 * time text opens the time picker. With enabled false, every click target is switched off and both
 * texts use the subtle style.
 */
@Composable
fun DateTimeInputView(
    enabled: Boolean,
    dateString: String,
    timeString: String,
    openDatePicker: () -> Unit,
    openTimePicker: () -> Unit,
) {

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenesisIcon(
            resId = GenesisTheme.icons.descriptive.calendar,
            contentDescription = null,
            modifier = Modifier
                .testTag("CALENDAR_ICON")
                .padding(end = GenesisTheme.spacing.half)
                .clickable(
                    enabled = enabled,
                    onClick = openDatePicker
                )
        )
        HalfHorizontalSpacer()

        GenesisText(
            text = AnnotatedString(dateString),
            style = if (enabled) GenesisTextStyle.SMALL else GenesisTextStyle.SMALL_SUBTLE,
            modifier = Modifier
                .testTag("OPEN_DATE_PICKER_BUTTON")
                .clickable(
                    enabled = enabled,
                    onClick = openDatePicker
                )
        )
        OneHorizontalSpacer()

        GenesisText(
            text = AnnotatedString(timeString),
            style = if (enabled) GenesisTextStyle.SMALL else GenesisTextStyle.SMALL_SUBTLE,
            modifier = Modifier
                .testTag("OPEN_TIME_PICKER_BUTTON")
                .weight(1f)
                .clickable(
                    enabled = enabled,
                    onClick = openTimePicker
                )
        )

        GenesisIcon(
            resId = GenesisTheme.icons.`interface`.chevronDown,
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    enabled = enabled,
                    onClick = openDatePicker
                ),
            size = 20.dp
        )
    }
}

/**
 * Preview with no date, so the field renders with empty date and time text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun DateTimePickerViewPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        DateAndTimePickerView(
            onDateTimeChange = {
            })
    }
}

/**
 * Shows a themed DatePicker in a card with cancel and confirm buttons. Cancel only dismisses,
 * while confirm hands the picker's year, month and day to onDateSelected before dismissing.
 */
@Composable
private fun DatePickerDialogView(onDismiss: () -> Unit, calendar: Calendar, onDateSelected: (year : Int,
                                                        month : Int, dayOfMonth : Int) -> Unit,
                         modifier: Modifier = Modifier, ) {
    val context = LocalContext.current
    // Remembered so that recompositions of the dialog reuse one picker and keep the user's
    // in-progress selection.
    val datePicker = remember { DatePicker(ContextThemeWrapper(context, R.style.DatePickerStyle)) }

    Dialog(onDismissRequest = { onDismiss() }) {
        GenesisCard(
            modifier = modifier,
        ) {
            Column() {
                // The factory runs only when the view is created, so the picker is seeded from the
                // Calendar once per opening. Calendar changes made while the dialog is open are
                // not pushed into it.
                AndroidView(factory = { _ ->
                    datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    datePicker.maxDate = System.currentTimeMillis()
                    datePicker
                })
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End
                ) {
                    GenesisButton(
                        style = GenesisButtonStyle.SECONDARY,
                        label = stringResource(R.string.dashboard_report_metric_date_picker_negative_cta),
                        onClick = onDismiss
                    )
                    OneHorizontalSpacer()
                    GenesisButton(
                        style = GenesisButtonStyle.PRIMARY,
                        label = stringResource(R.string.dashboard_report_metric_date_picker_positive_cta),
                        onClick = {
                            onDateSelected(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                            onDismiss()
                        }
                    )
                }
            }
        }
    }

}


/**
 * Shows a TimePicker in a card with the same cancel and confirm buttons as the date dialog.
 * Confirm reports the hour, minute and the picker's current 12/24-hour mode, then dismisses.
 */
@Composable
private fun TimePickerDialog(onDismiss: () -> Unit, onTimeSelected: (hour : Int,
                                minute : Int, is24Hour : Boolean) -> Unit, calendar: Calendar,
                     is24Hour : Boolean, modifier: Modifier = Modifier, ) {
    val context = LocalContext.current
    // The picker is themed with the same style resource as the date picker.
    val timePicker = remember { TimePicker(ContextThemeWrapper(context, R.style.DatePickerStyle)) }

    Dialog(onDismissRequest = { onDismiss() }) {
        GenesisCard(
            modifier = modifier.testTag("TIME_PICKER_DIALOG_VIEW"),
        ) {
            Column() {
                // Seeds the hour, minute and display mode once when the view is created, using the
                // mode last stored in the caller's is24Hour state.
                AndroidView(factory = {
                    timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
                    timePicker.minute = calendar.get(Calendar.MINUTE)
                    timePicker.setIs24HourView(is24Hour)
                    timePicker
                })
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End
                ) {
                    GenesisButton(
                        style = GenesisButtonStyle.SECONDARY,
                        label = stringResource(R.string.dashboard_report_metric_date_picker_negative_cta),
                        onClick = onDismiss
                    )
                    OneHorizontalSpacer()
                    GenesisButton(
                        style = GenesisButtonStyle.PRIMARY,
                        label = stringResource(R.string.dashboard_report_metric_date_picker_positive_cta),
                        onClick = {
                            onTimeSelected(timePicker.hour, timePicker.minute, timePicker.is24HourView)
                            onDismiss()
                        }
                    )
                }
            }
        }
    }
}
