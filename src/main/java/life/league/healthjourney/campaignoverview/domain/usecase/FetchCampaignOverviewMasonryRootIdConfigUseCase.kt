/*
 * Reads the main campaign overview Masonry root node id from the feature flag repository. Nothing
 * is cached here, so each invoke returns whatever the repository gives at that moment.
 */
package life.league.healthjourney.campaignoverview.domain.usecase

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.campaignoverview.domain.featureflags.CampaignOverviewFeatureFlags

class FetchCampaignOverviewMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke(): String {
        return featureFlagsRepository.getValue(CampaignOverviewFeatureFlags.campaignOverviewMasonryRootIdConfig)
    }
}
