/*
 * Leading margin span that reserves a fixed width and draws a text label, such as a bullet or a
 * number, inside it.
 */
package life.league.genesis.commons.widget.text.tag.lists

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class TextLeadingMarginSpan(
    private val marginWidth: Int,
    private val indentation: Int,
    private val string: String
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = marginWidth

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout
    ) {
        // A wrapped item gets a call for every line, but only the line where the span starts draws
        // the label, so continuation lines stay indented and blank.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The label draws at the margin position the layout supplies, on the side given by dir.
            val left = if (dir < 0) x - p.measureText(string) else x.toFloat()
            c.drawText(string, left, baseline.toFloat(), p)
        }
    }
}
