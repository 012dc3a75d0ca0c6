/*
 * Declares a contract that builds a carousel widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryCarousel {
    fun getCardCarousel(widgetId: String): MasonryWidget.CarouselWidget
}
