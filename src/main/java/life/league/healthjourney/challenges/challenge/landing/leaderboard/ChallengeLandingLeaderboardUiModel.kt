package life.league.healthjourney.challenges.challenge.landing.leaderboard

import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.healthjourney.challenges.components.LeaderboardTab

/**
 * A description of what to display for the Leaderboard tab
 * of the Challenge Landing screen.
 *
 * @param showEmptyLeaderboard whether to show the empty leaderboard content
 * @param showLeaderboardTabs whether to show the leaderboard tab selector
 * @param selectedLeaderboardTab the leaderboard category currently selected
 * @param leaderboardUiModelState the leaderboard data
 * @param showViewAllParticipantsButton whether to show the view all button
 */
data class ChallengeLandingLeaderboardUiModel(
    val showEmptyLeaderboard: Boolean,
    val showLeaderboardTabs: Boolean,
    val selectedLeaderboardTab: LeaderboardTab,
    val leaderboardUiModelState: State<LeaderboardUiModel>,
    val showViewAllParticipantsButton: Boolean
)
