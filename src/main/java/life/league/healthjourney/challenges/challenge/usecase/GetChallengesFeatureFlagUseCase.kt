/*
 * Turns the user's backend feature flag into a Flow of booleans that is true only when that flag
 * and a local challenges flag are both on.
 */
package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.featureflags.ChallengesFeatureFlags
import life.league.networking.callback.Success

/**
 * Key passed to getUserFeatureFlag; the local half of the check comes from ChallengesFeatureFlags
 * instead.
 */
private const val CHALLENGES_FEATURE_FLAG_KEY = "enable_challenges"

class GetChallengesFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {

    // Enabled only when both the user's backend flag and the local flag are on.
    operator fun invoke(): Flow<Boolean> =
        userRepository.getUserFeatureFlag(CHALLENGES_FEATURE_FLAG_KEY).map { outcome ->
            val backendFlag = (outcome as? Success<*>)?.let { it.response as Boolean } ?: false
            // A non-Success outcome becomes false above, so a failed fetch emits false, and &&
            // then skips reading the local flag.
            backendFlag && featureFlagsRepository.getValue(ChallengesFeatureFlags.challenges)
        }
}
