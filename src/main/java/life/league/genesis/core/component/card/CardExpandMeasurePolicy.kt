/*
 * Measures the single child with the incoming constraints and reports its size unchanged. As a
 * side effect it writes to the shared shouldExpandCard state, which is true only when the body has
 * at least one call-to-action entry and the height is bounded.
 */
package life.league.genesis.core.component.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

import life.league.genesis.core.component.card.params.GenesisCardBody

internal class CardExpandMeasurePolicy(
    private val body: GenesisCardBody?,
    private val shouldExpandCard: MutableState<Boolean>
): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A maxHeight of Int.MAX_VALUE, or of zero, counts as unbounded, so the card does not
        // expand.
        val isScreenHeightBound = constraints.maxHeight > 0 && constraints.maxHeight != Int.MAX_VALUE
        val isCtaSectionNotEmpty = body?.ctaSection?.first != null || body?.ctaSection?.second != null
        val shouldExpand = isCtaSectionNotEmpty && isScreenHeightBound
        shouldExpandCard.value = shouldExpand
        // first() requires at least one child and throws on an empty list.
        val placeable = measurables.first().measure(constraints)
        val width = placeable.width
        val height = placeable.height
        return layout(width, height) {
            placeable.place(0, 0)
        }
    }
}
