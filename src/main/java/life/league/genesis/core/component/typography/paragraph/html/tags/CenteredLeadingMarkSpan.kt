package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan


internal class CenteredLeadingMarkSpan(private val gapWidth: Int, private val leadingMark: String) :
    LeadingMarginSpan {
    /**
     * The same margin is used for the first and wrapped lines, so every line is indented by
     * gapWidth.
     */
    override fun getLeadingMargin(first: Boolean) = gapWidth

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
        l: Layout,
    ) {
        // The trailing space counts the gap after the mark in the width being centred.
        val markWidth = p.measureText("$leadingMark ")

        // Calculate actual text content width, ignoring newlines
        val textLine = text.subSequence(start, end).toString().trimEnd('\n')
        // For example, a layout width of 300 and a combined width of 100 draw the mark at x 100.
        // Only the first line gets a mark.
        val textWidth = p.measureText(textLine)

        // Combined width always includes the mark, ensuring alignment regardless of content
        val combinedWidth = markWidth + textWidth

        // Center the logical block within the layout
        val centeredStartX = (l.width - combinedWidth) / 2f

        // Custom alignment logic
        if (first) {
            // Draw the mark
            c.drawText(leadingMark, centeredStartX, baseline.toFloat(), p)
        }
    }
}
