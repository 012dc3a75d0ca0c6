/*
 * Lays out a card body from up to three children found by layout id. The "body" child is measured
 * first with the incoming constraints, and its size then fixes the exact size of the "background"
 * and "overlay" children, so both cover the content exactly. All three are placed at the origin in
 * the order background, overlay, body, so each one draws over the one before it.
 */
package life.league.genesis.core.component.card

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal object CardBodyMeasurePolicy: MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // firstOrNull keeps only the first child with each id; any id with no child gives null,
        // and that layer is skipped.
        val contentMeasurable = measurables.firstOrNull { it.layoutId == "body" }
        val backgroundMeasurable = measurables.firstOrNull { it.layoutId == "background" }
        val overlayMeasurable = measurables.firstOrNull { it.layoutId == "overlay" }

        // Measure content
        val contentPlaceable = contentMeasurable?.measure(constraints)

        // Use the width and height of content as constraints for background and overlay
        val width = contentPlaceable?.width ?: constraints.maxWidth
        // With no body child, the card takes the maximum constraints instead.
        val height = contentPlaceable?.height ?: constraints.maxHeight

        // fixed forces an exact size; for example, a 300x120 body gives a 300x120 background.
        val backgroundPlaceable = backgroundMeasurable?.measure(Constraints.fixed(width, height))

        val overlayPlaceable = overlayMeasurable?.measure(Constraints.fixed(width, height))

        return layout(width, height) {
            layoutPlaceables(backgroundPlaceable, overlayPlaceable, contentPlaceable)
        }
    }

    private fun Placeable.PlacementScope.layoutPlaceables(
        backgroundPlaceable: Placeable?,
        overlayPlaceable: Placeable?,
        contentPlaceable: Placeable?
    ) {
        backgroundPlaceable?.place(0, 0)
        overlayPlaceable?.place(0, 0)
        contentPlaceable?.place(0, 0)
    }

}
