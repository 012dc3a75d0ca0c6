/*
 * Exposes whether challenges are available as a one-value flow, which is true exactly when a
 * challenge repository was supplied.
 */
package life.league.healthjourney.programs.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository

class IsChallengesEnabledFromSdkUseCase internal constructor(
    private val challengeRepository: ChallengeRepository?
) {

    operator fun invoke(): Flow<Boolean> = flowOf(challengeRepository != null)
}
