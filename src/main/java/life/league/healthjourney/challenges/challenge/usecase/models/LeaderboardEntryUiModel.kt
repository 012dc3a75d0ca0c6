/*
 * One leaderboard row for display: its rank, points system, user name, avatar and initials, the
 * leaderboard type, and a flag marking the highlighted entry.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem

data class LeaderboardEntryUiModel(
    val id: String,
    val rank: Int,
    val pointsSystem: ChallengePointsSystem,
    val userName: String,
    val isHighlightedEntry: Boolean,
    val avatarUrl: String,
    val leaderboardType: LeaderboardType,
    val initials: String
)
