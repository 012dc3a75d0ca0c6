package life.league.genesis.commons.compose.component.graph.rangegraph.model

import g2.u_2

/**
 * Plain class: themes compare by identity. The border colour defaults to u_2.l.
 */
class RangeGraphTheme(
    val rangeColor: u_2,
    val iconColor: u_2,
    val icon: RangeGraphSeriesIcon,
    val iconBorderColor: u_2 = u_2.l,
)
