/*
 * Two actions: one replaces the screen title, the other replaces the search text.
 */
package life.league.healthjourney.carelibrary.search.presentation.state

sealed interface CareLibrarySearchAction {
    data class SetTitle(val title: String): CareLibrarySearchAction
    data class Search(val text: String): CareLibrarySearchAction
}
