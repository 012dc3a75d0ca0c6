package life.league.healthjourney.carelibrary

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.carelibrary.contract.CareLibrarySettings
import life.league.healthjourney.carelibrary.di.modules.CareLibraryUseCaseModule

/**
 * Provides dependency injection and access to the components required by the CareLibrary SDK.
 */
interface CareLibraryComponent {
    /**
     * Navigation Router for routing and deep-linking to other parts of the Android App
     */
    val navigationRouter: NavigationRouter

    /**
     * Analytics Tracker for sending any analytic events in product usage
     */
    val analyticsTracker: AnalyticsTracker

    /**
     * Use Cases providing interaction with other repositories and data sources
     */
    val useCaseModule: CareLibraryUseCaseModule

    /**
     * UI Services shared with the module
     */
    val uiServices: LeagueUiServices

    companion object {
        fun create(
            leagueCommonServices: LeagueCommonServices,
            settings: CareLibrarySettings? = null
        ): CareLibraryComponent {
            // Every call builds a new implementation, and building one registers the Masonry
            // renderers again. CareLibrary.initialize is the caller that keeps the result, so
            // create alone leaves CareLibrary.component unchanged.
            return CareLibraryComponentImpl(leagueCommonServices, settings)
        }
    }
}
