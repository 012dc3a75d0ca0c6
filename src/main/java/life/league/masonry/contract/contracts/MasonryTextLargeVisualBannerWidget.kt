/*
 * Declares a contract that builds a large-visual text banner widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryTextLargeVisualBannerWidget {
    fun getTextLargeVisualWidget(widgetId: String): MasonryWidget.TextLargeVisualWidget
}
