/*
 * Bundles the colors for a range graph's grid, tooltip and text; only gridColor has a default,
 * Color.Transparent.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph

import androidx.compose.ui.graphics.Color

data class RangeGraphColors(
    val gridColor: Color = Color.Transparent,
    val tooltipIndicatorColor: Color,
    val tooltipBackgroundColor: Color,
    val tooltipBorderColor: Color,
    val titleColor: Color,
    val labelColor: Color,
)
