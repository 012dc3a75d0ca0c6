/*
 * Implements the history component. Analytics, navigation and UI services are forwarded straight
 * to the shared common services, while the use-case, repository and network modules are assembled
 * here. That module chain is built once, on first access, and reused afterwards.
 */
package life.league.healthjourney.history.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.history.contract.HistorySettings

internal class HistoryComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    override val settings: HistorySettings,
) : HistoryComponent {
    /**
     * Lazy, so the HTTP client and Retrofit service are created only when a use case is first
     * requested; every later access returns the same module.
     */
    override val useCaseModule: HistoryUseCaseModule by lazy {
        HistoryUseCaseModule(
            repositoryModule = HistoryRepositoryModule(
                leagueCommonServices = leagueCommonServices,
                networkModule = HistoryNetworkModule(leagueCommonServices)
            )
        )
    }

    /**
     * These getters read the common services on every access instead of caching them.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = leagueCommonServices.analyticsTracker

    override val navigationRouter: NavigationRouter
        get() = leagueCommonServices.navigationRouter

    override val uiServices: LeagueUiServices
        get() = leagueCommonServices.leagueUiServices
}
