/*
 * Holds one titled vertical stacked bar graph: its metric, unit, description, items and a single
 * maxValue shared by all items.
 */
package life.league.dashboard.domain.model

import life.league.devicescontract.model.DevicesDataType

data class VerticalStackBarGraphBody(
    val title: String,
    val description: String,
    val unit: String,
    val metric: DevicesDataType,
    val items: List<VerticalStackBarGraphItem>,
    val maxValue: Float,
)
