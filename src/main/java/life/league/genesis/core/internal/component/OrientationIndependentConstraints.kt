package life.league.genesis.core.internal.component

import androidx.compose.ui.unit.Constraints

data class OrientationIndependentConstraints(
    val mainAxisMin: Int,
    val mainAxisMax: Int,
    val crossAxisMin: Int,
    val crossAxisMax: Int
) {
    /**
     * Horizontal reads main from the width bounds and cross from the height bounds; any other
     * orientation swaps the two pairs.
     */
    constructor(
        constraints: Constraints,
        orientation: GenesisLayoutOrientation
    ) : this(
        if (orientation == GenesisLayoutOrientation.Horizontal) constraints.minWidth else constraints.minHeight,
        if (orientation == GenesisLayoutOrientation.Horizontal) constraints.maxWidth else constraints.maxHeight,
        if (orientation == GenesisLayoutOrientation.Horizontal) constraints.minHeight else constraints.minWidth,
        if (orientation == GenesisLayoutOrientation.Horizontal) constraints.maxHeight else constraints.maxWidth
    )
}
