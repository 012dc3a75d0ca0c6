/*
 * Gives hidden nodes one shared, stateless properties value whose equality, hash and string form
 * depend only on its type.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties

object MasonryHiddenNodeRendererProperties : MasonryNodeProperties {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MasonryHiddenNodeRendererProperties
    }

    /**
     * A fixed constant keeps the equals contract, because every value that compares equal is this
     * same object type.
     */
    override fun hashCode(): Int {
        return 1209459842
    }

    override fun toString(): String {
        return "MasonryHiddenNodeRendererProperties"
    }
}
