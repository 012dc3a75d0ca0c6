/*
 * Returns the current value of the masonry 2 progress flag from the feature flags repository, read
 * again on every call with no caching.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags

class FetchMasonry2ProgressFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    operator fun invoke(): Boolean {
        return featureFlagsRepository.getValue(ExperienceFeatureFlags.enableMasonry2ForProgress)
    }
}
