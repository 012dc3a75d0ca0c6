/*
 * Pairs a team's numeric rank with the challenge's points system so the two travel together.
 */
package life.league.healthjourney.challenges.challenge.team.highlights

import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem

data class TeamRankUiModel(
    val rank: Int,
    val pointsSystem: ChallengePointsSystem,
)
