/*
 * Builds each config use case from the feature flags repository held by the common services.
 */
package life.league.healthjourney.campaignoverview.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.campaignoverview.domain.usecase.FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase
import life.league.healthjourney.campaignoverview.domain.usecase.FetchCampaignOverviewMasonryRootIdConfigUseCase

class CampaignOverviewConfigUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices
) : CampaignOverviewConfigUseCaseModule {
    /**
     * Returns a new instance on every call and caches nothing, so a caller that needs one shared
     * instance must keep it itself.
     */
    override fun provideFetchCampaignOverviewMasonryRootIdConfigUseCase(): FetchCampaignOverviewMasonryRootIdConfigUseCase {
        return FetchCampaignOverviewMasonryRootIdConfigUseCase(leagueCommonServices.featureFlagsRepository)
    }

    /**
     * Uses the same feature flags repository as the other factory, so both root ids come from one
     * flag source.
     */
    override fun provideFetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase(): FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase {
        return FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase(leagueCommonServices.featureFlagsRepository)
    }
}
