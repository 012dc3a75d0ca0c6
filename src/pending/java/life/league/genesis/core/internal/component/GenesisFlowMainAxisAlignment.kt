package life.league.genesis.core.internal.component

import i0.j_2
import i0.k_2

/**
 * Each constant carries its arrangement, so callers read arrangement instead of mapping with when.
 */
enum class GenesisFlowMainAxisAlignment(internal val arrangement: j_2) {
    Center(k_2.e),
    Start(k_2.c),
    End(k_2.d),
    SpaceEvenly(k_2.f),
    SpaceBetween(k_2.g),
    SpaceAround(k_2.h)
}
