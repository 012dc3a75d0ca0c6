/*
 * Declares a contract that builds a two-up card widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryTwoUpCardWidget {
    fun getTwoUpCard(widgetId: String): MasonryWidget.TwoUpCardWidget
}
