/*
 * Keeps the picked date in its own field and shows it as formatted text; setDate updates both, and
 * the picker's callback goes through setDate before notifying the listener. Setup removes keyboard
 * input so a tap reaches the click listener, which opens the picker. The min and max dates, title
 * and message are read each time the picker opens, so setting them affects only later openings.
 */
package life.league.genesis.commons.widget

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * A date field: it is not typed into, a tap opens a date picker, and the picked date is shown in the
 * locale's medium date format. Until a date is picked the picker starts at the default date, or
 * today.
 */
class EditDate : AppCompatEditText {

    private var date: Date? = null
    private var defaultDate: Date? = null
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var dialogTitle: CharSequence? = null
    private var dialogMessage: CharSequence? = null
    private var onDateChangedListener: ((Date?) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    private fun setupViews() {
        // Without touch focus, a cursor or a key listener, the first tap reaches the click
        // listener instead of opening the keyboard.
        isFocusableInTouchMode = false
        isCursorVisible = false
        keyListener = null
        setOnClickListener { showDatePicker() }
    }

    private fun showDatePicker() {
        // The picker opens on the current date, else the default date, else today.
        val calendar = Calendar.getInstance().apply { time = date ?: defaultDate ?: Date() }
        val dialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                setDate(Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time)
                // The listener is notified only for a pick in the dialog, not when setDate is
                // called directly.
                onDateChangedListener?.invoke(date)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Limits are applied only when set, as epoch milliseconds.
        minDate?.let { dialog.datePicker.minDate = it.time }
        maxDate?.let { dialog.datePicker.maxDate = it.time }
        dialogTitle?.let { dialog.setTitle(it) }
        dialogMessage?.let { dialog.setMessage(it) }
        dialog.show()
    }

    fun setDefaultDate(defaultDate: Date) {
        this.defaultDate = defaultDate
    }

    fun setDefaultDate(timeStamp: Long) = setDefaultDate(Date(timeStamp))

    /**
     * Null clears the field.
     */
    fun setDate(date: Date?) {
        this.date = date
        // Formatted with the default locale's medium date style on each call; a null date sets
        // null text, which empties the field.
        setText(date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) })
    }

    fun setDate(timeStamp: Long) = setDate(Date(timeStamp))

    fun getDate(): Date? = date

    fun setDatePickerDialogTitle(title: CharSequence?) {
        dialogTitle = title
    }

    fun setDatePickerDialogMessage(message: CharSequence?) {
        dialogMessage = message
    }

    fun setMinDate(date: Date?) {
        minDate = date
    }

    fun setMaxDate(date: Date?) {
        maxDate = date
    }

    fun setOnDateChangedListener(listener: ((Date?) -> Unit)?) {
        onDateChangedListener = listener
    }
}
