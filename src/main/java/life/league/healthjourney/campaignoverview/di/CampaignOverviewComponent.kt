/*
 * Exposes what the campaign overview feature needs from outside: config use cases, UI services,
 * analytics and navigation. The companion's create builds the internal implementation from the
 * shared common services, so callers never touch the module wiring.
 */
package life.league.healthjourney.campaignoverview.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.campaignoverview.di.modules.CampaignOverviewConfigUseCaseModule

interface CampaignOverviewComponent {

    val configUseCaseModule: CampaignOverviewConfigUseCaseModule
    val uiServices: LeagueUiServices
    val analyticsTracker: AnalyticsTracker
    val navigationRouter: NavigationRouter

    companion object {

        fun create(leagueCommonServices: LeagueCommonServices): CampaignOverviewComponent =
            CampaignOverviewComponentImpl(leagueCommonServices)
    }

}
