/*
 * Wraps a list of challenge items, empty when none are given.
 */
package life.league.healthjourney.challenges.challenge.repository.models

data class ChallengesResponse(
    val programs: List<ChallengeItemResponse> = emptyList()
)
