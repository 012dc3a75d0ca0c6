package life.league.genesis.core.internal.component

import x3.a_2

data class OrientationIndependentConstraints(
    val mainAxisMin: Int,
    val mainAxisMax: Int,
    val crossAxisMin: Int,
    val crossAxisMax: Int
) {
    /**
     * Horizontal reads main from a_2.k and a_2.i and cross from a_2.j and a_2.h; any other
     * orientation swaps the two pairs.
     */
    constructor(
        constraints: Long,
        orientation: GenesisLayoutOrientation
    ) : this(
        if (orientation == GenesisLayoutOrientation.Horizontal) a_2.k(constraints) else a_2.j(
            constraints
        ),
        if (orientation == GenesisLayoutOrientation.Horizontal) a_2.i(constraints) else a_2.h(
            constraints
        ),
        if (orientation == GenesisLayoutOrientation.Horizontal) a_2.j(constraints) else a_2.k(
            constraints
        ),
        if (orientation == GenesisLayoutOrientation.Horizontal) a_2.h(constraints) else a_2.i(
            constraints
        )
    )
}
