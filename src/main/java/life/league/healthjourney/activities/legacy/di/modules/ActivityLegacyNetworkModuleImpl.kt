/*
 * Builds the two legacy activity API clients from the shared common services. Both wrap the same
 * `leagueCommonServices.api` instance, and each is created lazily, so nothing is constructed until
 * a repository first reads it.
 */
package life.league.healthjourney.activities.legacy.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.activities.legacy.data.api.HealthJourneyApi
import life.league.healthjourney.activities.legacy.data.api.HealthJourneyApiImpl
import life.league.healthjourney.programs.api.DefaultHealthProgramsAPI
import life.league.healthjourney.programs.api.HealthProgramsAPI
import life.league.healthjourney.programs.api.HealthProgramsDataSource
import life.league.networking.utils.RestAPIUtils

/**
 * One instance should be shared by the repository module so that each API client is created only
 * once.
 */
class ActivityLegacyNetworkModuleImpl(
  private val leagueCommonServices: LeagueCommonServices
) : ActivityLegacyNetworkModule {
  /**
   * `lazy` defaults to synchronized initialization, so concurrent first reads still get a single
   * client.
   */
  override val healthJourneyApi: HealthJourneyApi by lazy {
    HealthJourneyApiImpl(
      api = provideAPI()
    )
  }

  override val healthProgramApi: HealthProgramsAPI by lazy {
    DefaultHealthProgramsAPI(
      api = provideAPI(),
    )
  }

  /**
   * Reads the API from common services on each call rather than caching it here.
   */
  private fun provideAPI() = leagueCommonServices.api

  private fun provideHealthProgramsDataSource(): HealthProgramsDataSource = RestAPIUtils.createJsonApiRestInstance(
    leagueCommonServices.environmentUtils.restEndpoint,
    leagueCommonServices.httpClient,
    emptyList()
  )
}
