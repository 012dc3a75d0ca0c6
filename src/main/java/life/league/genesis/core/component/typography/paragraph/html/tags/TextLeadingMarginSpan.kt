/*
 * Reserves a fixed leading margin on every line the span covers and draws a text label, such as a
 * bullet or number, inside that margin.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

internal class TextLeadingMarginSpan(
    private val marginWidth: Int,
    private val indentation: Int,
    private val string: String
) : LeadingMarginSpan {

    /**
     * Both first and wrapped lines use the same width, so continuation lines align with the item's
     * text.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return marginWidth
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        // The label is drawn only on the line where the span starts, so wrapped lines of the same
        // item repeat no label.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The label draws at the margin position the layout supplies, on the side given by dir.
            val left = if (dir < 0) x - paint.measureText(string) else x.toFloat()
            canvas.drawText(string, left, baseline.toFloat(), paint)
        }
    }
}
