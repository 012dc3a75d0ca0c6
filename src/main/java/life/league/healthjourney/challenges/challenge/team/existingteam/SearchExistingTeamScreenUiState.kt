/*
 * Holds what the search screen shows: the team list load state, a result count kept apart from the
 * list, and the search text; DEFAULT starts with nothing loaded.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class SearchExistingTeamScreenUiState(
    val teams: State<List<SearchTeamUiModel>>,
    val resultsCount: Int,
    val searchText: String
) {
    companion object {
        val DEFAULT = SearchExistingTeamScreenUiState(
            teams = Uninitialized(),
            resultsCount = 0,
            searchText = ""
        )
    }
}
