package life.league.genesis.commons.compose.component.graph.rangegraph.model

import androidx.compose.ui.graphics.Color

/**
 * Plain class: themes compare by identity. The border colour defaults to Color.Transparent.
 */
class RangeGraphTheme(
    val rangeColor: Color,
    val iconColor: Color,
    val icon: RangeGraphSeriesIcon,
    val iconBorderColor: Color = Color.Transparent,
)
