/*
 * Immutable screen state for a challenge leaderboard: paged leaderboard entries, the user's rank
 * held as an observable State, and flags for showing that rank, allowing retry and showing the
 * screen label.
 */
package life.league.healthjourney.challenges.challenge.leaderboard

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.paging.PaginationData

data class ChallengeLeaderboardUiState(
    val challengeLeaderboardPaginationData: PaginationData<LeaderboardEntryUiModel>,
    val userLeaderboardRankState: State<LeaderboardEntryUiModel>,
    val showUserRank: Boolean,
    val canRetry: Boolean,
    val showScreenLabel: Boolean
) {
    companion object {
        /**
         * Starting state: paging uses PaginationData defaults, the rank is Uninitialized and
         * hidden, and retry is allowed.
         */
        val DEFAULT = ChallengeLeaderboardUiState(
            challengeLeaderboardPaginationData = PaginationData.getDefault(),
            userLeaderboardRankState = Uninitialized(),
            showUserRank = false,
            canRetry = true,
            showScreenLabel = false
        )
    }
}
