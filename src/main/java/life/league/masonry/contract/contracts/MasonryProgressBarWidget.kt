/*
 * Declares a contract that builds a progress bar widget from a widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryWidget

interface MasonryProgressBarWidget {
    fun getProgressBar(widgetId: String): MasonryWidget.ProgressBarWidget
}
