/*
 * Declares factories for two config use cases: the campaign overview Masonry root id and its
 * all-history variant.
 */
package life.league.healthjourney.campaignoverview.di.modules

import life.league.healthjourney.campaignoverview.domain.usecase.FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase
import life.league.healthjourney.campaignoverview.domain.usecase.FetchCampaignOverviewMasonryRootIdConfigUseCase

interface CampaignOverviewConfigUseCaseModule {
    fun provideFetchCampaignOverviewMasonryRootIdConfigUseCase(): FetchCampaignOverviewMasonryRootIdConfigUseCase
    fun provideFetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase(): FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase
}
