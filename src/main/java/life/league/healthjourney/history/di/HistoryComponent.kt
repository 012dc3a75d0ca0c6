/*
 * Exposes what the history feature needs: settings, a use-case module, analytics, navigation and
 * UI services. Callers get an instance only through create, which keeps the implementation
 * internal.
 */
package life.league.healthjourney.history.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.history.contract.HistorySettings

interface HistoryComponent {
    val settings: HistorySettings
    val useCaseModule: HistoryUseCaseModule
    val analyticsTracker: AnalyticsTracker
    val navigationRouter: NavigationRouter
    val uiServices: LeagueUiServices

    companion object {
        fun create(
            leagueCommonServices: LeagueCommonServices,
            settings: HistorySettings,
        ): HistoryComponent {
            // Each call builds a new component, so its lazily built modules are not shared between
            // instances.
            return HistoryComponentImpl(leagueCommonServices = leagueCommonServices, settings = settings)
        }
    }
}
