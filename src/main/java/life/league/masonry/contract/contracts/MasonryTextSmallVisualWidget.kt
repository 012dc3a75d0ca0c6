/*
 * Declares a contract that builds a small-visual text widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryTextSmallVisualWidget {
    fun getTextSmallVisualWidget(widgetId: String): MasonryWidget.TextSmallVisualWidget
}
