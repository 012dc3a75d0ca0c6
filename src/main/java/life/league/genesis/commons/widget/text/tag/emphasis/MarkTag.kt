/*
 * Turns mark tags into a background highlight. On opening, a zero-width placeholder
 * BackgroundColorSpan is set at the current end of the text. On closing, the last such span is
 * found and removed, and if text was added since, a pastel brand-colored span is applied over that
 * range.
 */
package life.league.genesis.commons.widget.text.tag.emphasis

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spanned.SPAN_MARK_MARK
import android.text.style.BackgroundColorSpan
import life.league.genesis.commons.R

object MarkTag {
    const val MARK_TAG = "mark"

    internal fun processMark(opening: Boolean, output: Editable, context: Context) {
        if (opening) {
            output.length.let { output.setSpan(BackgroundColorSpan(Color.RED), it, it, SPAN_MARK_MARK) }
        } else {
            val mark = output.getLast(BackgroundColorSpan::class.java)
            val where = output.getSpanStart(mark)
            val len = output.length
            output.removeSpan(mark)
            // A mark that encloses no text, where the start equals the current length, gets no
            // highlight.
            if (where != len) {
                output.setSpan(
                    BackgroundColorSpan(context.getColor(R.color.decorative_brand_primary_pastel)),
                    where,
                    len,
                    SPAN_MARK_MARK
                )
            }
        }
    }

    private fun Editable.getLast(kind: Class<*>): Any? =
        getSpans(0, this.length, kind).lastOrNull()
}
