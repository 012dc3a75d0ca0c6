/*
 * Display data for one podium slot, copied from a leaderboard entry plus a crown flag.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem

data class PodiumRank(
    val rank: Int,
    val userName: String,
    val avatarUrl: String,
    val showCrown: Boolean,
    val initials: String,
    val pointsSystem: ChallengePointsSystem
)
