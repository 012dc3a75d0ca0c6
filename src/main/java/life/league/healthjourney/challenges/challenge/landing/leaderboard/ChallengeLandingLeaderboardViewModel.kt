package life.league.healthjourney.challenges.challenge.landing.leaderboard

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel

/**
 * Whether to show the "View all participants" button at the bottom of the leaderboard.
 * @param leaderboardPaginationPageSize the page size for the leaderboard's user list
 */
internal fun State<LeaderboardUiModel>.showViewAllParticipantsButton(leaderboardPaginationPageSize: Int) = (
    this is Loaded &&
    data.totalParticipantsCount > leaderboardPaginationPageSize
)
