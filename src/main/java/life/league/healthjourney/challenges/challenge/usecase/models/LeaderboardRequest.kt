/*
 * Describes a leaderboard request as one of three variants, each fixing its LeaderboardType in the
 * constructor so callers can read leaderboardType without matching on the variant; Global and Team
 * also carry a team id.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType

sealed class LeaderboardRequest(val leaderboardType: LeaderboardType) {

    data class Global(
        val challengeDetailsNavModel: ChallengeDetailsNavModel,
        val teamId: String,
    ): LeaderboardRequest(LeaderboardType.GLOBAL)
    data class Individual(val challengeDetailsNavModel: ChallengeDetailsNavModel)
        : LeaderboardRequest(LeaderboardType.INDIVIDUAL)
    data class Team(val challengeDetailsNavModel: ChallengeDetailsNavModel, val teamId: String) :
        LeaderboardRequest(LeaderboardType.TEAM)
}
