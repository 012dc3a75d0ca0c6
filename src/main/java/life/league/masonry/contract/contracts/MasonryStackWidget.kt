/*
 * Declares a contract that builds a card stack widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryStackWidget {
    fun getCardStack(widgetId: String): MasonryWidget.StackWidget
}
