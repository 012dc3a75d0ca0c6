/*
 * Lists the exclusive states a team landing footer can take: nothing shown, a join-team button
 * with loading and enabled flags, or the user's rank held in a State.
 */
package life.league.healthjourney.challenges.challenge.team.footer

import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel

sealed interface TeamLandingFooterUiState {
    data object Empty : TeamLandingFooterUiState
    data class JoinTeamButton(
        val isLoading: Boolean,
        val isEnabled: Boolean,
    ) : TeamLandingFooterUiState

    data class UserRank(val userRank: State<LeaderboardEntryUiModel>) : TeamLandingFooterUiState
}
