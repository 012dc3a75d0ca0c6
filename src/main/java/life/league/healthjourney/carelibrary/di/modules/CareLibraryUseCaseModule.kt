/*
 * Declares factory methods for the three care library use cases. Each use case reads one root node
 * ID setting, so callers can depend on this interface and not on how the instances are built.
 */
package life.league.healthjourney.carelibrary.di.modules

import life.league.healthjourney.carelibrary.domain.usecases.FetchCareLibraryHomeMasonryRootIdConfigUseCase
import life.league.healthjourney.carelibrary.domain.usecases.FetchCareLibrarySearchRootNodeIdConfigUseCase
import life.league.healthjourney.carelibrary.domain.usecases.FetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase

interface CareLibraryUseCaseModule {

    fun provideFetchCareLibraryHomeMasonryRootIdConfigUseCase(): FetchCareLibraryHomeMasonryRootIdConfigUseCase

    fun provideFetchCareLibrarySearchRootNodeIdConfigUseCase(): FetchCareLibrarySearchRootNodeIdConfigUseCase

    fun provideFetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase(): FetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase
}
