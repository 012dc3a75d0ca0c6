/*
 * Declares a contract that builds the welcome header widget; unlike the others, it takes no widget
 * id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryWelcomeHeaderWidget {
    fun getWelcomeHeaderWidget(): MasonryWidget.WelcomeHeaderWidget
}
