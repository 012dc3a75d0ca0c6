/*
 * Returns the self enrolled campaigns Masonry root node ID. Each call reads the setting again from
 * the injected repository.
 */
package life.league.healthjourney.carelibrary.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.carelibrary.domain.CareLibraryFeatureFlags

class FetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    fun invoke(): String {
        return featureFlagsRepository.getValue(CareLibraryFeatureFlags.careLibrarySelfEnrolledCampaignsMasonryRootIdConfig)
    }
}
