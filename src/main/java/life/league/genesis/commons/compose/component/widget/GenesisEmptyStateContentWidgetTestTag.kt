/*
 * Groups constant test tag strings for the empty-state title and description.
 */
package life.league.genesis.commons.compose.component.widget

internal object GenesisEmptyStateContentWidgetTestTag {
    const val TITLE_TAG = "EMPTY_STATE_TITLE_TAG"
    const val DESCRIPTION_TAG = "EMPTY_STATE_DESCRIPTION_TAG"
}
