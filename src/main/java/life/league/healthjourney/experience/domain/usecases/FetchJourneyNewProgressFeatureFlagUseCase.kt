/*
 * Produces a stream saying whether the new journey progress feature is on, using the AND of the
 * per-user backend flag for the companion key and a feature flags repository value.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags

class FetchJourneyNewProgressFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<Boolean> {
        val userFeatureFlag =
            userRepository.getUserFeatureFlag(JOURNEY_NEW_PROGRESS_FEATURE_FLAG_KEY).extractFlagValue()

        // The repository value is read once, when invoke runs, and wrapped as a single-value flow.
        // Later changes to that value do not reach this stream.
        val firebaseFeatureFlag = flowOf(
            featureFlagsRepository.getValue(ExperienceFeatureFlags.journeyNewProgressFeature)
        )

        // combine emits only after both flows have produced a value, then again on each user flag
        // change.
        return userFeatureFlag.combine(firebaseFeatureFlag) { user, firebase ->
            user && firebase
        }
    }

    companion object {
        const val JOURNEY_NEW_PROGRESS_FEATURE_FLAG_KEY = "new_journey_progress_enabled"
    }
}
