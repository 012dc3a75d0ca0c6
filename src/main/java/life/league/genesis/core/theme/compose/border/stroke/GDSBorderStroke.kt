/*
 * Pairs four stored widths with a caller-chosen color to build Compose BorderStroke values; the
 * widths are private, so only these builders expose them.
 */
package life.league.genesis.core.theme.compose.border.stroke

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class GDSBorderStroke(
    private val thinWidth: Dp,
    private val thickWidth: Dp,
    private val outerFocus: Dp,
    private val innerFocus: Dp,
) {
    /**
     * Each call builds a new stroke from one stored width.
     */
    fun innerFocus(color:Color):BorderStroke = BorderStroke(width = innerFocus, color = color)
    fun outerFocus(color:Color):BorderStroke = BorderStroke(width = outerFocus, color = color)
    fun thick(color:Color):BorderStroke = BorderStroke(width = thickWidth, color = color)
    fun thin(color:Color):BorderStroke = BorderStroke(width = thinWidth, color = color)
}
