/*
 * Singleton modifier element that creates the widening layout node; equality by type lets Compose
 * keep the existing node.
 */
package life.league.masonry.engine.ui.modifier

import androidx.compose.ui.node.ModifierNodeElement

internal object FillMasonryContainerElement : ModifierNodeElement<FillMasonryContainerNode>() {
    override fun create(): FillMasonryContainerNode = FillMasonryContainerNode()

    /**
     * The node keeps no state to refresh.
     */
    override fun update(node: FillMasonryContainerNode) {}

    override fun equals(other: Any?) = other is FillMasonryContainerElement

    override fun hashCode() = 1274863946

    override fun toString() = "FillMasonryContainerElement"
}
