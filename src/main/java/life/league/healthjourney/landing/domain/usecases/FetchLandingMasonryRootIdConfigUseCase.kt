/*
 * Reads the landing Masonry root node ID from the feature flags repository each time it is
 * invoked.
 */
package life.league.healthjourney.landing.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.landing.domain.LandingHubFeatureFlags

class FetchLandingMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    operator fun invoke(): String = featureFlagsRepository.getValue(LandingHubFeatureFlags.landingMasonryRootIdConfig)
}
