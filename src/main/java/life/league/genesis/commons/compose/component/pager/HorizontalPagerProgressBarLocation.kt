package life.league.genesis.commons.compose.component.pager

/**
 * Used to indicate where the progress bar should be used relative to the pager
 * @param TOP progress bar will be positioned on top side of the pager
 * @param BOTTOM progress bar will be positioned on bottom side of the pager
 */
enum class HorizontalPagerProgressBarLocation { TOP, BOTTOM }
