/*
 * Lazily builds the health programs API on top of the common services' API object. It is created
 * on the first read of healthProgramApi and reused afterwards.
 */
package life.league.healthjourney.programs.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.programs.api.DefaultHealthProgramsAPI
import life.league.healthjourney.programs.api.HealthProgramsAPI
import life.league.healthjourney.programs.api.HealthProgramsDataSource
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils

internal class ProgramsNetworkModuleImpl(
    private val leagueCommonServices: LeagueCommonServices
) : ProgramsNetworkModule {

    override val healthProgramApi: HealthProgramsAPI by lazy {
        DefaultHealthProgramsAPI(
            api = provideAPI(),
        )
    }

    /**
     * Whatever the common services hold, including null, is passed through unchanged.
     */
    private fun provideAPI(): API? {
        return leagueCommonServices.api
    }

    /**
     * Creates a JSON REST client for the data source from the environment's REST endpoint and the
     * shared HTTP client.
     */
    private fun provideHealthProgramsDataSource(): HealthProgramsDataSource {
        val baseUrl = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient = leagueCommonServices.httpClient
        return RestAPIUtils.createJsonApiRestInstance<HealthProgramsDataSource>(baseUrl, httpClient)
    }
}
