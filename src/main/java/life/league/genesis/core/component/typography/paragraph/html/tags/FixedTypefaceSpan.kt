package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Custom TypefaceSpan that applies a specific Typeface to text spans.
 * Bypasses system font selection and applies the font directly.
 */
class FixedTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        applyTo(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        applyTo(tp)
    }

    /**
     * Used for both measuring and drawing so measured widths match drawn glyphs. Fake bold is
     * cleared so any weight comes from the typeface alone.
     */
    private fun applyTo(tp: TextPaint) {
        // Clear any font styling interference
        tp.isFakeBoldText = false

        // Apply our exact typeface
        tp.typeface = typeface
    }
}
