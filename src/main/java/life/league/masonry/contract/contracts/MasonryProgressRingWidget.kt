/*
 * Declares a contract that builds a progress ring widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryProgressRingWidget {
    fun getProgressRing(widgetId: String): MasonryWidget.ProgressRingWidget
}
