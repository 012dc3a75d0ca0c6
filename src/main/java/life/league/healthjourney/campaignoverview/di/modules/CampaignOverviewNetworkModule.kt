/*
 * Creates the campaign overview REST service once, on first access, from the environment's REST
 * endpoint and the shared HTTP client.
 */
package life.league.healthjourney.campaignoverview.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.campaignoverview.data.api.CampaignOverviewService
import life.league.networking.utils.RestAPIUtils

internal class CampaignOverviewNetworkModule(private val leagueCommonServices: LeagueCommonServices) {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build only one
     * service.
     */
    val campaignOverviewService: CampaignOverviewService by lazy {
        val restEndpoint: String = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient = leagueCommonServices.httpClient
        // JSON:API Retrofit instance with the default (empty) mirrord route
        RestAPIUtils.createJsonApiRestInstance<CampaignOverviewService>(restEndpoint, httpClient)
    }
}
