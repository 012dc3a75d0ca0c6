/*
 * Challenge points as either a token count or a score with its ranking unit.
 */
package life.league.healthjourney.challenges.challenge.repository.models

sealed interface ChallengePointsSystem {
    data class V1(val tokens: Long) : ChallengePointsSystem
    data class V2(val score: Long, val rankingUnit: String) : ChallengePointsSystem
}
