/*
 * Root modifier element bound to one AndroidComposeView: create builds a RootNode for it, update
 * changes nothing, and the inspector name is "rootModifier".
 */
package app.flows

import androidx.compose.ui.platform.AndroidComposeView
import modifiers.ModifierNode
import nodes.NodeElement

class RootModifierElement(val composeView: AndroidComposeView) : NodeElement() {
    override fun update(node: ModifierNode) {
    }

    override fun hashCode(): Int = composeView.hashCode()
    /**
     * Equality is identity only while hashCode follows the view, so equal elements always share a
     * hash.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun create(): ModifierNode = RootNode(composeView)

    override fun inspectableProperties(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "rootModifier"
    }
}
