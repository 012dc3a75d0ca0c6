package life.league.healthjourney.challenges.challenge.landing.leaderboard

import life.league.healthjourney.challenges.components.LeaderboardTab

/**
 * Parameters for a leaderboard request.
 */
internal data class LeaderboardCallData(
    val challengeId: String,
    val teamId: String,
    val showEmptyLeaderboard: Boolean,
    val showLeaderboardTabs: Boolean,
    val isUserEnrolled: Boolean,
    val selectedLeaderboardTab: LeaderboardTab,
)
