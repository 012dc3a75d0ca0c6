/*
 * Declares a contract that builds a metric card widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryMetricCardWidget {
    fun getMetricCard(widgetId: String): MasonryWidget.MetricCardWidget
}
