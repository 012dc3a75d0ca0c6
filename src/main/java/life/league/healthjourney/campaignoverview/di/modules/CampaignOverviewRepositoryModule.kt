/*
 * Wraps the given service in a repository; each provideRepository call returns a new instance over
 * that same service.
 */
package life.league.healthjourney.campaignoverview.di.modules

import life.league.healthjourney.campaignoverview.data.api.CampaignOverviewService
import life.league.healthjourney.campaignoverview.data.repository.CampaignOverviewRepositoryImpl
import life.league.healthjourney.campaignoverview.domain.repository.CampaignOverviewRepository

internal class CampaignOverviewRepositoryModule(private val service: CampaignOverviewService) {
    fun provideRepository(): CampaignOverviewRepository = CampaignOverviewRepositoryImpl(service)
}
