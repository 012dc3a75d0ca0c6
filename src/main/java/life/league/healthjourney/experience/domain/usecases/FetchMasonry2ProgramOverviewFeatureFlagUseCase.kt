/*
 * Returns the current value of the masonry 2 campaign overview flag from the feature flags
 * repository, read again on every call.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags

class FetchMasonry2ProgramOverviewFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    operator fun invoke(): Boolean {
        return featureFlagsRepository.getValue(ExperienceFeatureFlags.enableMasonry2ForCampaignOverview)
    }
}
