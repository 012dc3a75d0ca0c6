/*
 * Handles mark tags as a pair of calls. The opening call leaves a zero-width background span as a
 * marker. The closing call replaces the last such span with one in the requested color, covering
 * the text between them.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.style.BackgroundColorSpan

internal object MarkTag {

    private fun getLast(text: Editable, kind: Class<*>): Any? {
        val obj = text.getSpans(0, text.length, kind)

        return obj.lastOrNull()
    }

    const val MARK_TAG = "mark"

    internal fun processMark(opening: Boolean, output: Editable, backgroundColor: Int) {
        if (opening) {
            // The color of this span does not matter, because the closing branch removes the span.
            output.setSpan(BackgroundColorSpan(Color.RED), output.length, output.length, Spannable.SPAN_MARK_MARK)
        } else {
            val background = getLast(output, BackgroundColorSpan::class.java)
            val start = output.getSpanStart(background)
            val end = output.length
            output.removeSpan(background)

            // When nothing was written between the open and close tags, no highlight span is
            // added.
            if (start != end) {
                output.setSpan(
                    BackgroundColorSpan(backgroundColor),
                    start,
                    end,
                    Spannable.SPAN_MARK_MARK
                )
            }
        }
    }
}
