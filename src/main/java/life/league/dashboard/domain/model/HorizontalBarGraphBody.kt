/*
 * Groups what one horizontal bar graph holds: title, description, unit, the devices data type
 * plotted, its bars and a maximum value.
 */
package life.league.dashboard.domain.model

import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar

data class HorizontalBarGraphBody(
    val title: String,
    val description: String,
    val unit: String,
    val metric: DevicesDataType,
    val items: List<HorizontalBar>,
    val maxValue: Float
)
