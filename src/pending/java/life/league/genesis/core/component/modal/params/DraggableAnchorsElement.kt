/*
 * Modifier element that passes an AnchoredDraggableState, an anchor-computing function and an
 * orientation to a DraggableAnchorsNode. Compose calls create once and then calls update whenever
 * a new element is not equal to the previous one.
 */
package life.league.genesis.core.component.modal.params

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

private class DraggableAnchorsElement<T>(
    val state: AnchoredDraggableState<T>,
    val anchors: (size: IntSize, constraints: Constraints) -> Pair<DraggableAnchors<T>, T>,
    val orientation: Orientation
) : ModifierNodeElement<DraggableAnchorsNode<T>>() {
    override fun create(): DraggableAnchorsNode<T> {
        return DraggableAnchorsNode(state, anchors, orientation)
    }

    /**
     * Reassigns the existing node's fields instead of building a new node, so the node instance
     * survives changed inputs.
     */
    override fun update(node: DraggableAnchorsNode<T>) {
        node.state = state
        node.anchors = anchors
        node.orientation = orientation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableAnchorsElement<*>) return false
        if (state != other.state) return false
        // Lambdas are compared by identity, so a new lambda instance counts as a change even when
        // its body is the same, and it triggers update.
        if (anchors !== other.anchors) return false
        if (orientation != other.orientation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + anchors.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }

    /**
     * debugInspectorInfo builds a filler that records properties only while inspector info is
     * enabled; it is invoked on this receiver right away.
     */
    override fun InspectorInfo.inspectableProperties() {
        debugInspectorInfo {
            properties["state"] = state
            properties["anchors"] = anchors
            properties["orientation"] = orientation
        }(this)
    }
}
