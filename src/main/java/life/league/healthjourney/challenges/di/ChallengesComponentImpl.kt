/*
 * Assembles the challenges feature's dependency graph from the common services, the navigator and
 * the devices adapter. It builds the network, repository, use-case and view-model modules in
 * sequence, each taking the ones before it.
 */
package life.league.healthjourney.challenges.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.image.ImageLoader
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.navigation.ChallengesNavigator

internal class ChallengesComponentImpl(
    leagueCommonServices: LeagueCommonServices,
    navigatorInstance: ChallengesNavigator,
    devicesAdapterInstance: DevicesAdapter
) : ChallengesComponent {
    override val networkModule: ChallengesNetworkModule =
        ChallengesNetworkModule(leagueCommonServices)

    override val analyticsModule: ChallengesAnalyticsModule =
        ChallengesAnalyticsModule(leagueCommonServices.analyticsTracker)

    /**
     * Kotlin initializes properties in declaration order, so the network module this reads must
     * stay declared above it, and the same holds for each module below.
     */
    override val repositoryModule: ChallengesRepositoryModule =
        ChallengesRepositoryModule(networkModule, leagueCommonServices)

    override val useCaseModule: ChallengesUseCaseModule =
        ChallengesUseCaseModule(repositoryModule, leagueCommonServices, devicesAdapterInstance)

    /**
     * Depends on the repository, use-case and analytics modules built above, so it has to remain
     * the last module declared.
     */
    override val viewModelModule: ChallengesViewModelModule =
        ChallengesViewModelModuleImpl(repositoryModule, useCaseModule, analyticsModule)

    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter

    override val navigator: ChallengesNavigator = navigatorInstance

    override val imageLoader: ImageLoader = leagueCommonServices.imageLoader

    override val devicesAdapter: DevicesAdapter = devicesAdapterInstance
}
