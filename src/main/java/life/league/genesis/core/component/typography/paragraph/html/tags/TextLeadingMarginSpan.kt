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
     * Every line gets the same margin, so wrapped lines align with the first line's text.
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
        // This is called for every line the span covers, so the label is drawn only on the line
        // where the span starts.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The label's x is marginWidth times the nesting depth, for example 50 × 2 = 100. The
            // x argument is not used.
            canvas.drawText(string, (marginWidth * indentation).toFloat(), baseline.toFloat(), paint)
        }
    }
}
