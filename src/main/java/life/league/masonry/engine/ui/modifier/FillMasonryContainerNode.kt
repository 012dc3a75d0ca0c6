/*
 * Layout modifier that measures its child with a maximum width enlarged by twice the horizontal
 * content padding from LocalMasonryScreenConfig, capped at the screen width from
 * LocalConfiguration. It then sizes itself to the child and places the child at its top-left
 * corner.
 */
package life.league.masonry.engine.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import life.league.masonry.engine.ui.config.LocalMasonryScreenConfig

internal class FillMasonryContainerNode : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val screenWidth = currentValueOf(LocalConfiguration).screenWidthDp.dp
        val extraWidth = currentValueOf(LocalMasonryScreenConfig).contentPadding.horizontal * 2

        // An unbounded width or zero padding passes the incoming constraints through unchanged.
        val placeable: Placeable = if (constraints.maxWidth == Constraints.Infinity || extraWidth == 0.dp) {
            measurable.measure(constraints)
        } else {
            // Widen by the padding on both sides, but never beyond the screen width.
            val newWidth =  constraints.maxWidth + extraWidth.roundToPx()
            // Only maxWidth changes. For example, a maxWidth of 300px plus 48px of extra width
            // gives 348px, or the screen width in px if that is smaller.
            measurable.measure(
                constraints.copy(maxWidth = if (newWidth > screenWidth.roundToPx()) screenWidth.roundToPx() else newWidth)
            )
        }

        // The layout takes the child's measured size rather than the incoming constraints.
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
