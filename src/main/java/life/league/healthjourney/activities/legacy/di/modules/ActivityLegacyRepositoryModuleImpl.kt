/*
 * Creates each repository lazily on first access from the matching API client of the network
 * module. Within one instance, repeated reads return the same repository.
 */
package life.league.healthjourney.activities.legacy.di.modules

import life.league.healthjourney.activities.legacy.data.repository.HealthJourneyRepositoryImpl
import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.healthjourney.programs.repository.DefaultHealthProgramsRepository
import life.league.healthjourney.programs.repository.HealthProgramsRepository

/**
 * Depends only on the network module interface, so any implementation of it can be supplied.
 */
class ActivityLegacyRepositoryModuleImpl(
  private val networkModule: ActivityLegacyNetworkModule,
) : ActivityLegacyRepositoryModule {
  override val healthProgramsRepository: HealthProgramsRepository by lazy {
    DefaultHealthProgramsRepository(networkModule.healthProgramApi)
  }

  /**
   * Reading this property triggers creation of `networkModule.healthJourneyApi` if that has not
   * happened yet.
   */
  override val healthJourneyRepository: HealthJourneyRepository by lazy {
    HealthJourneyRepositoryImpl(networkModule.healthJourneyApi)
  }
}
