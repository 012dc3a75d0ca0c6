/*
 * Ties each main-axis alignment to a vertical Arrangement, so Start maps to Top and End to Bottom,
 * with the arrangement kept internal.
 */
package life.league.genesis.core.internal.component

import androidx.compose.foundation.layout.Arrangement

enum class GenesisFlowMainAxisAlignment(internal val arrangement: Arrangement.Vertical) {
    Center(Arrangement.Center),
    Start(Arrangement.Top),
    End(Arrangement.Bottom),
    SpaceEvenly(Arrangement.SpaceEvenly),
    SpaceBetween(Arrangement.SpaceBetween),
    SpaceAround(Arrangement.SpaceAround)
}
