package life.league.healthjourney.activities.legacy.ui.component.ext

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Number helpers of the goal progress views: the edit-goal field's input and the progress labels.
 */
object GoalProgressUtil {

    /** The edit field keeps at most this many digits, so the value always fits in an Int. */
    private const val MAX_INPUT_DIGITS = 9

    /**
     * The digits of [text] as a number; grouping separators and other characters are dropped, and
     * text without digits gives null. Digits past [MAX_INPUT_DIGITS] are ignored.
     */
    fun convertTextToMmsInt(text: String): Int? =
        text.filter { it.isDigit() }.take(MAX_INPUT_DIGITS).toIntOrNull()

    /**
     * Whether a key press on the edit field is consumed: a digit key ([key]) is held back once
     * [value] already has [MAX_INPUT_DIGITS] digits; delete (a null key) and other keys pass on.
     */
    fun processInputKeyEvent(value: Int?, key: Char?): Boolean =
        key != null && key.isDigit() && (value?.toString()?.length ?: 0) >= MAX_INPUT_DIGITS

    /**
     * The value with the locale's grouping and no fraction when whole: 12345f gives "12,345",
     * 2.5f gives "2.5".
     */
    fun convertFloatToReadableNumber(value: Float, locale: Locale = Locale.getDefault()): String =
        NumberFormat.getInstance(locale).apply { maximumFractionDigits = 1 }.format(value)

    /** A 0..1 progress as a whole percentage: 0.456f gives "46%". */
    fun getPrettyPercentage(progress: Float): String = "${(progress * 100).roundToInt()}%"

    /** [current] over [total] as a 0..1 progress; a total of 0 or less gives 0. */
    fun getProgressPercentage(current: Float, total: Float): Float =
        if (total <= 0f) 0f else (current / total).coerceIn(0f, 1f)
}
