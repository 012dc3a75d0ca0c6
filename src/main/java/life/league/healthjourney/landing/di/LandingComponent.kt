/*
 * Defines what the landing feature's code can reach: navigation, UI services, the use case module,
 * extensions and the padding flag. The companion create unpacks a LandingConfigurations into
 * LandingComponentImpl, which takes its remaining services from LeagueCommonServices.
 */
package life.league.healthjourney.landing.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.landing.contract.LandingConfigurations
import life.league.healthjourney.landing.contract.model.LandingExtensions
import life.league.healthjourney.landing.di.modules.LandingUseCaseModule

interface LandingComponent {
    val navigationRouter: NavigationRouter
    val extensions: LandingExtensions
    val useCaseModule: LandingUseCaseModule
    val uiServices: LeagueUiServices
    val applySystemBarPadding: Boolean

    companion object {
        fun create(
            leagueCommonServices: LeagueCommonServices,
            landingConfigurations: LandingConfigurations,
        ): LandingComponent =
            LandingComponentImpl(
                leagueCommonServices = leagueCommonServices,
                extensions = landingConfigurations.extensions,
                applySystemBarPadding = landingConfigurations.applySystemBarPadding,
            )
    }
}
