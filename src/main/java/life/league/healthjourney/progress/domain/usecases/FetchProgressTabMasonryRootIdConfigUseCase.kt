/*
 * Reads the Progress tab's Masonry root node ID from the feature flag repository on every
 * invocation, using the flag declared in ProgressFeatureFlags.
 */
package life.league.healthjourney.progress.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.progress.domain.featureflags.ProgressFeatureFlags

class FetchProgressTabMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    operator fun invoke(): String {
        return featureFlagsRepository.getValue(ProgressFeatureFlags.progressTabMasonryRootIdConfig)
    }
}
