package life.league.healthjourney.challenges.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.image.ImageLoader
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.navigation.ChallengesNavigator

/**
 * This component is solely responsible for all other modules used in the Challenges
 * feature, these can be seen below. These modules contain the network, data layer dependencies,
 * the use cases, view models as well as other dependencies from outside the challenges feature
 * like LeagueCommonServices, Navigator, and the devices feature components. Do use the companion
 * object of this class to create an instance of this ChallengesComponent.
 */
public interface ChallengesComponent {
    /**
     * Handed in through create and exposed unchanged rather than taken from LeagueCommonServices.
     */
    public val devicesAdapter: DevicesAdapter
    public val imageLoader: ImageLoader
    public val navigationRouter: NavigationRouter
    public val navigator: ChallengesNavigator
    public val networkModule: ChallengesNetworkModule
    public val analyticsModule: ChallengesAnalyticsModule
    public val repositoryModule: ChallengesRepositoryModule
    public val useCaseModule: ChallengesUseCaseModule
    public val viewModelModule: ChallengesViewModelModule

    public companion object {
        /**
         * This is the only way to build a component outside this module, since
         * ChallengesComponentImpl is internal. Each call builds a new set of modules, so lazily
         * created services are not shared between components.
         */
        public fun create(
            leagueCommonServices: LeagueCommonServices,
            navigator: ChallengesNavigator,
            devicesAdapter: DevicesAdapter
        ): ChallengesComponent = ChallengesComponentImpl(
            leagueCommonServices,
            navigator,
            devicesAdapter
        )
    }
}
