/*
 * Builds an AlertDialog whose body is a spinner-style date picker, wrapping AlertDialog.Builder so
 * the positive button reports the picked date rather than a dialog button index. The picker layout
 * is inflated once when the Builder is made and set as the dialog's view, so the date setters
 * change that same view whether they run before or after the buttons are added. show() creates and
 * shows the dialog, then marks its title as an accessibility heading.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import ca.bririlor.myhealthrecords.R


import java.util.Calendar

import life.league.genesis.commons.databinding.DatePickerSpinnerBinding
import androidx.core.view.ViewCompat

class SpinnerDatePickerDialog {

    class Builder(private val context: Context, layoutInflater: LayoutInflater) {
        /**
         * Inflated eagerly so every setter and the positive-button callback share this single
         * picker instance.
         */
        private val datePicker: DatePickerSpinnerBinding =
            DatePickerSpinnerBinding.inflate(layoutInflater)
        private val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context).setView(datePicker.root)

        /**
         * Copies the calendar's year, month and day into the picker; the time of day is dropped.
         */
        fun setDefaultDate(date: Calendar): Builder = apply {
            datePicker.datePickerSpinner.updateDate(
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)
            )
        }

        fun setMinDate(date: Calendar): Builder = apply {
            // minDate and maxDate take epoch milliseconds, read here through
            // Calendar.getTime().getTime().
            datePicker.datePickerSpinner.minDate = date.time.time
        }

        fun setMaxDate(date: Calendar): Builder = apply {
            datePicker.datePickerSpinner.maxDate = date.time.time
        }

        fun setMessage(@StringRes messageId: Int): Builder = apply {
            alertDialogBuilder.setMessage(messageId)
        }

        fun setMessage(text: CharSequence): Builder = apply {
            alertDialogBuilder.setMessage(text)
        }

        fun setNegativeButton(
            @StringRes textId: Int,
            onClick: DialogInterface.OnClickListener
        ): Builder = apply {
            alertDialogBuilder.setNegativeButton(textId, onClick)
        }

        fun setNegativeButton(
            text: CharSequence,
            onClick: DialogInterface.OnClickListener
        ): Builder = apply {
            alertDialogBuilder.setNegativeButton(text, onClick)
        }

        /**
         * Resolves the string resource with the Builder's context and delegates to the text
         * overload, so both forms behave the same.
         */
        fun setPositiveButton(
            @StringRes textId: Int,
            onClick: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit
        ): Builder {
            return setPositiveButton(context.getString(textId), onClick)
        }

        fun setPositiveButton(
            text: CharSequence,
            onClick: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit
        ): Builder = apply {
            // The dialog's own interface and button arguments are ignored; the picker is read at
            // click time, so the callback gets the date showing when the button is pressed. The
            // month is zero-based like Calendar.MONTH, e.g. March arrives as 2.
            alertDialogBuilder.setPositiveButton(text) { _, _ ->
                onClick(
                    datePicker.datePickerSpinner.year,
                    datePicker.datePickerSpinner.month,
                    datePicker.datePickerSpinner.dayOfMonth
                )
            }
        }

        fun setTitle(@StringRes titleId: Int): Builder = apply {
            alertDialogBuilder.setTitle(titleId)
        }

        fun setTitle(text: CharSequence): Builder = apply {
            alertDialogBuilder.setTitle(text)
        }

        fun show() {
            alertDialogBuilder.create().apply {
                show()
                // The title view is looked up only after show(), once the dialog's layout is
                // installed, and the lookup is null-checked because the view may be absent.
                val alertTitle: TextView? = findViewById(R.id.alertTitle)
                if (alertTitle != null) {
                    ViewCompat.setAccessibilityHeading(alertTitle, true)
                }
            }
        }
    }
}
