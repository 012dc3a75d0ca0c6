/*
 * Reserves vertical space in a text layout without drawing anything. getSize reports zero width
 * and, when font metrics are passed in, sets them so the line is the given height tall and centred
 * on the baseline.
 */
package life.league.genesis.core.component.typography.paragraph.html.spans

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.util.TypedValue
import androidx.compose.ui.unit.Dp

/**
 * Span that draws nothing and only reserves a fixed vertical space of [height].
 */
class FixedHeightSpan(private val height: Dp) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Do nothing
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is null when only the width is being measured, so the metrics are set only during
        // line layout.
        fm?.let {
            val heightPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height.value,
                Resources.getSystem().displayMetrics
            ).toInt()
            // Example: 5.dp at density 2.0 gives 10 px, so ascent and top become -5 and descent
            // and bottom become 5. With 11 px, integer division still gives -5 and 5, which loses
            // one pixel.
            it.ascent = -heightPx / 2
            it.descent = heightPx / 2
            it.top = -heightPx / 2
            it.bottom = heightPx / 2
        }
        // Zero width, so the replaced characters take no horizontal space.
        return 0
    }
}
