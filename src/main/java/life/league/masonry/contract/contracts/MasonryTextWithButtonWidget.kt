/*
 * Builds a text-with-button widget from an id, returned as the TextCtaWidget type the text CTA
 * card contract also returns.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryTextWithButtonWidget {
    fun getTextWithButtonWidget(widgetId: String): MasonryWidget.TextCtaWidget
}
