/*
 * Wraps one repository in the enroll and unenroll use cases. Each call creates a new use case, but
 * all of them share the repository passed to the constructor, so they reach the same service.
 */
package life.league.healthjourney.campaignoverview.di.modules

import life.league.healthjourney.campaignoverview.domain.repository.CampaignOverviewRepository
import life.league.healthjourney.campaignoverview.domain.usecase.CampaignOverviewEnrolIntoCampaignUseCase
import life.league.healthjourney.campaignoverview.domain.usecase.CampaignOverviewUnenrollFromCampaignUseCase

internal class CampaignOverviewUseCaseModule(private val repository: CampaignOverviewRepository) {
    fun provideEnrolUseCase(): CampaignOverviewEnrolIntoCampaignUseCase =
        CampaignOverviewEnrolIntoCampaignUseCase(repository)

    fun provideUnenrollUseCase(): CampaignOverviewUnenrollFromCampaignUseCase =
        CampaignOverviewUnenrollFromCampaignUseCase(repository)
}
