/*
 * Holds a shared string constant naming the app bar's navigation button.
 */
package life.league.genesis.commons.compose.component.appbar

object GenesisAppBarTags {
    const val NAVIGATION_BUTTON = "navigation_button"
}
