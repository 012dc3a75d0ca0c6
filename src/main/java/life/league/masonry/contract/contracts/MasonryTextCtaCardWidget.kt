/*
 * Declares a contract that builds a text CTA card widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryTextCtaCardWidget {
    fun getTextCtaCard(widgetId: String): MasonryWidget.TextCtaWidget
}
