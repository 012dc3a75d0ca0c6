/*
 * Wraps the challenge repository that initialize hands back to the host.
 */
package life.league.healthjourney.challenges

import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository

data class ChallengesAdapter(
    val challengeRepository: ChallengeRepository,
)
