/*
 * Builds each care library use case from the feature flag repository of the shared common services
 * object. Each provide call returns a new use case instance, so the module keeps no state of its
 * own. All three instances read from the same repository.
 */
package life.league.healthjourney.carelibrary.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.carelibrary.domain.usecases.FetchCareLibraryHomeMasonryRootIdConfigUseCase
import life.league.healthjourney.carelibrary.domain.usecases.FetchCareLibrarySearchRootNodeIdConfigUseCase
import life.league.healthjourney.carelibrary.domain.usecases.FetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase

/**
 * Internal, so code outside the module reaches these factories only through
 * CareLibraryUseCaseModule.
 */
internal class CareLibraryUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices
) : CareLibraryUseCaseModule {

    override fun provideFetchCareLibraryHomeMasonryRootIdConfigUseCase(): FetchCareLibraryHomeMasonryRootIdConfigUseCase {
        return FetchCareLibraryHomeMasonryRootIdConfigUseCase(leagueCommonServices.featureFlagsRepository)
    }

    override fun provideFetchCareLibrarySearchRootNodeIdConfigUseCase(): FetchCareLibrarySearchRootNodeIdConfigUseCase {
        return FetchCareLibrarySearchRootNodeIdConfigUseCase(leagueCommonServices.featureFlagsRepository)
    }

    override fun provideFetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase(): FetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase {
        return FetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase(leagueCommonServices.featureFlagsRepository)
    }
}
