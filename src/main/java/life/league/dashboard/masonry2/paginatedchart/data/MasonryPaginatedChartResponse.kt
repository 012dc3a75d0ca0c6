package life.league.dashboard.masonry2.paginatedchart.data

import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherProps
import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * A node that is composed by an interval switcher that paginates through a chart.
 */
data class MasonryPaginatedChartResponse(
    /** The properties of the item. */
    val pagination: IntervalSwitcherProps = IntervalSwitcherProps(),

    /** The chart that represents the Metric's trends. */
    val chart: ChartResponse = ChartResponse(),
) : MasonryNodeProperties
