package life.league.genesis.commons.text

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax(val min: Int, val max: Int) : InputFilter {

    /**
     * Bounds may come in either order: isInRange(10, 1, 5) and isInRange(1, 10, 5) are both true.
     */
    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        return if (b > a) c in a..b else c in b..a
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // The text as it would read after the edit, e.g. dest "1" and source "5" typed after it give 15;
            // empty or non-numeric text fails to parse.
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() +
                    dest.subSequence(dend, dest.length).toString()).toInt()
            if (isInRange(min, max, input)) {
                // Null keeps the edit as typed; the empty string below drops it.
                return null
            }
        } catch (nfe: NumberFormatException) {
            // Not a number: the change is rejected below
        }
        return ""
    }
}
