package life.league.genesis.commons.compose.component.input

import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.extension.formatLong
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Calendar
import java.util.Date

/**
 * Date Picker Field. Displays an [ActionRow] element with a date picker [AlertDialog]
 *
 * @param onValueChanges the action to perform when the a date is selected from [DatePicker]
 * @param modifier standard compose modifier
 * @param title title in the alert dialog
 * @param message copy to explain what this is for
 * @param defaultDate pass a date to be the initial date that is shown in the text field
 * @param contentDescription accessibility text presented to the user when selected/touched
 * @param maxDate maximum date that can be selected
 * @param minDate minimum date that can be selected
 * @param positiveButtonText text used for selecting a date in the dialog
 * @param negativeButtonText text used for cancelling and closing the dialog
 * @param isError whether to display the text field is a error state
 * @param trailingContent composable lambda for providing the trailing content
 */
@Composable
fun GenesisDateField(
    onValueChanges: (Date?) -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    message: String = "",
    defaultDate: Date? = null,
    contentDescription: String? = null,
    maxDate: Date? = null,
    minDate: Date? = null,
    positiveButtonText: String = "",
    negativeButtonText: String = "",
    isError: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val context = LocalContext.current
    // Remembered with no key, so a later change to defaultDate does not change the shown text. A
    // null default shows an empty string.
    var selectedDate by remember { mutableStateOf(getInitialDateString(defaultDate)) }

    // The picker and the builder are built again on every recomposition. The click handler shows
    // the builder from the latest composition.
    val datePicker = DatePicker(context)

    val dialogBuilder = AlertDialog.Builder(context).setView(datePicker)

    // Writes into the remembered state, so the row text changes only after the positive button is
    // pressed.
    val updateDateFromCalendar: (String) -> Unit = {
        selectedDate = it
    }
    // The dialog is set up before it is first shown: title, buttons, initial date and bounds.
    setupAlertDialog(
        dialogBuilder = dialogBuilder,
        datePicker = datePicker,
        dateState = onValueChanges,
        dateLabel = updateDateFromCalendar,
        title = title,
        message = message,
        defaultDate = defaultDate,
        maxDate = maxDate,
        minDate = minDate,
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText,
    )

    ActionRow(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // Sets a description only when one is passed. A null value leaves the row's own
                // semantics unchanged.
                contentDescription.let {
                    if (it != null) {
                        this.contentDescription = it
                    }
                }
            }
            .setTestTagId("GenesisDateField"),
        text = selectedDate,
        border = GenesisTheme.border.stroke
            .thick(
                when (isError) {
                    false -> GenesisTheme.colors.onSurface.borderSubdued
                    true -> GenesisTheme.colors.onSurface.textCritical
                },
            ),
        shape = GenesisTheme.shapes.small,
        trailingContent = trailingContent?.let { content -> { content() } },
        onClick = {
            (datePicker.parent as? ViewGroup)?.removeView(datePicker)
            dialogBuilder.show()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisDateFieldPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ComposableSingletonsGenesisDateFieldKt.dateFieldSurfacePreview()
    }
}

private fun getCalendarDate(date: Date): Date {
    return Calendar.getInstance()
        .apply { time = date }
        .time
}

/**
 * Adjust calendar for input date
 *
 * @param date input date
 *
 * @return formatted date
 */
private fun getFormattedCalendarString(date: Date): String {
    return getCalendarDate(date).formatLong()
}

/**
 * Returns an empty string for a null date, so the row shows no text.
 */
private fun getInitialDateString(date: Date?): String {
    var initialDateString = ""

    // Set Dialog with provided default date
    if (date != null) {
        initialDateString = getFormattedCalendarString(date)
    }
    return initialDateString
}

/**
 * Sets up the alert dialog button click listeners for the input dialogBuilder
 *
 * @param dialogBuilder
 * @param datePicker
 * @param dateState
 * @param positiveButtonText
 * @param negativeButtonText
 */
private fun setupAlertDialog(
    dialogBuilder: AlertDialog.Builder,
    datePicker: DatePicker,
    dateState: (Date) -> Unit,
    dateLabel: (String) -> Unit,
    title: String = "",
    message: String = "",
    defaultDate: Date? = null,
    maxDate: Date? = null,
    minDate: Date? = null,
    positiveButtonText: String = "",
    negativeButtonText: String = "",
) {
    dialogBuilder.apply {
        setTitle(title)
        setMessage(message)
        // Blank or whitespace-only text falls back to the string resource.
        setPositiveButton(positiveButtonText.ifBlank { context.getString(R.string.genesis_ok) }) { _, _ ->
            val cal: Calendar = Calendar.getInstance()
            // Only the year, month and day are set; the hour, minute, second and millisecond stay
            // at the current time. DatePicker and Calendar both count months from zero, so March
            // is passed as 2 unchanged.
            cal.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)

            val selectedDate = cal.time
            // The caller is told first; the label is updated after.
            dateState(selectedDate)
            dateLabel(getFormattedCalendarString(selectedDate))
        }
        setNegativeButton(
            negativeButtonText.ifBlank { context.getString(R.string.genesis_close) },
        ) { dialog, _ ->
            dialog.cancel()
        }

        // Set Dialog with provided default date
        defaultDate?.let {
            // The date is read in the device's default time zone.
            val calendar = Calendar.getInstance()
            calendar.time = it

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            datePicker.updateDate(year, month, day)
        }
        // Set min date constraint for picker
        minDate?.let {
            // DatePicker takes its bounds as epoch milliseconds, with the time of day kept.
            datePicker.minDate = getCalendarDate(it).time
        }
        // Set max date constraint for picker
        maxDate?.let {
            datePicker.maxDate = getCalendarDate(it).time
        }
    }
}
