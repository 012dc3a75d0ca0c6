/*
 * Immutable search text and screen title, both empty by default.
 */
package life.league.healthjourney.carelibrary.search.presentation.state

data class CareLibrarySearchState(
    val searchParam: String = "",
    val screenTitle: String = ""
)
