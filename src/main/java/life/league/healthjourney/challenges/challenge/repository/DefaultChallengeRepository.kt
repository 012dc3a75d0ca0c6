/*
 * Fetches challenges from the challenge service, optionally filtered by type, and turns each
 * response into a Challenge using the user's default timezone. The service call runs inside a cold
 * flow that emits one outcome, and a null challenge list becomes an empty list. That flow is
 * combined with the user flow, so a fresh result is produced whenever the user flow emits again.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.response.ChallengeResponse
import life.league.healthjourney.challenges.challenge.repository.response.toChallenge
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class DefaultChallengeRepository(
    private val challengeService: ChallengeService,
    private val userRepository: UserRepository
) : ChallengeRepository {
    override fun getChallenges(challengeType: Challenge.Type?): Flow<Outcome<List<Challenge>>> {
        val challengesFlow: Flow<Outcome<List<ChallengeResponse>>> = flow {
            // A null type gives a null type string, which is passed to the service unchanged.
            val typeString = challengeType?.text
            emit(challengeService.fetchChallenges(typeString))
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().challenges ?: listOf())
                is Failure -> outcome
            }
        }
        val userFlow = userRepository.getUser()

        // Combine emits nothing until both flows have emitted at least once. A challenge failure
        // passes through unchanged whatever the user outcome.
        return combine(challengesFlow, userFlow) { challenges, user ->
            // Falls back to an empty timezone when the user could not be loaded
            val timezone = (user as? Success)?.response?.defaultTimezone ?: ""
            when (challenges) {
                is Success -> Success(challenges.response.map { challengeResponse ->
                    challengeResponse.toChallenge(timezone)
                })
                is Failure -> challenges
            }
        }
    }
}
