/*
 * Defines the dependency graph of the legacy activities feature: host-supplied settings and
 * resources, shared navigation and analytics, optional device and rewards adapters, a points
 * system, and the repository, use case and presentation modules. The create factory unpacks the
 * four parts of ActivityLegacyConfigurations and passes them, with the common services and
 * adapters, to the internal implementation.
 */
package life.league.healthjourney.activities.legacy.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyAttributes
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyDrawables
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyRaws
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacySettings
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyPresentationModule
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyRepositoryModule
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyUseCaseModule
import life.league.healthjourney.activities.legacy.repository.PointsSystem
import life.league.rewards.RewardsAdapter

interface ActivityLegacyComponent {
    val settings: ActivityLegacySettings
    val attributes: ActivityLegacyAttributes
    val drawables: ActivityLegacyDrawables
    val rawResources: ActivityLegacyRaws
    val navigationRouter: NavigationRouter
    val analyticsTracker: AnalyticsTracker
    /**
     * Null when the host passes no adapter, since create defaults both adapters to null; the value
     * goes to the presentation module unchanged.
     */
    val devicesAdapter: DevicesAdapter?
    val rewardsAdapter: RewardsAdapter?
    val pointsSystem: PointsSystem

    val repositoryModule: ActivityLegacyRepositoryModule
    val useCaseModule: ActivityLegacyUseCaseModule
    /**
     * Supplies the viewModelFactory that Fragment.activityLegacyViewModel uses to build view
     * models.
     */
    val presentationModule: ActivityLegacyPresentationModule

    companion object {
        /**
         * The returned component builds its presentation module during construction, which
         * resolves the repository and use case modules at once.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: ActivityLegacyConfigurations,
            devicesAdapter: DevicesAdapter? = null,
            rewardsAdapter: RewardsAdapter? = null
        ): ActivityLegacyComponent = ActivityLegacyComponentImpl(
            leagueCommonServices,

            configurations.settings,
            configurations.attributes,
            configurations.drawables,
            configurations.rawResources,

            devicesAdapter,
            rewardsAdapter
        )
    }
}
