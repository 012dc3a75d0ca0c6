/*
 * Produces a Flow of booleans for the journey manager flag, recomputed on each emission of the
 * user's backend flag, which is looked up by the local flag's own id.
 */
package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.featureflags.ChallengesFeatureFlags
import life.league.networking.callback.Success

class GetJourneyManagerFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {

    // Enabled when either the user's backend flag or the local flag is on.
    operator fun invoke(): Flow<Boolean> =
        userRepository.getUserFeatureFlag(ChallengesFeatureFlags.journeyManager.id).map { outcome ->
            val backendFlag = (outcome as? Success<*>)?.let { it.response as Boolean } ?: false
            // Read on every emission, so a local change shows only once the backend flow emits
            // again.
            val localOverride = featureFlagsRepository.getValue(ChallengesFeatureFlags.journeyManager)

            // A failed backend fetch counts as false, yet the feature stays on if the local flag
            // is set.
            backendFlag || localOverride
        }
}
