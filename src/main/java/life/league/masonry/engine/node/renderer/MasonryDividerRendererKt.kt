/*
 * Converts the orientation string from divider properties into a GenesisOrientation, matching only
 * exact lowercase values.
 */
@file:JvmName("MasonryDividerRendererKt")

package life.league.masonry.engine.node.renderer

import life.league.genesis.core.component.commons.GenesisOrientation

// Unknown values fall back to a horizontal divider.
internal fun mapToOrientation(value: String?): GenesisOrientation {
    // Matching is case-sensitive, so "Vertical" yields HORIZONTAL.
    return when (value) {
        "horizontal" -> GenesisOrientation.HORIZONTAL
        "vertical" -> GenesisOrientation.VERTICAL
        else -> GenesisOrientation.HORIZONTAL
    }
}
