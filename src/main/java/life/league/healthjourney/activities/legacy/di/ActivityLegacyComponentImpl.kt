package life.league.healthjourney.activities.legacy.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyAttributes
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyDrawables
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyRaws
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacySettings
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyNetworkModule
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyNetworkModuleImpl
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyPresentationModule
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyPresentationModuleImpl
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyRepositoryModule
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyRepositoryModuleImpl
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyUseCaseModule
import life.league.healthjourney.activities.legacy.di.modules.ActivityLegacyUseCaseModuleImpl
import life.league.healthjourney.activities.legacy.repository.PointsSystem
import life.league.healthjourney.activities.legacy.repository.PointsSystemImpl
import life.league.rewards.RewardsAdapter

/**
 * Internal [ActivityLegacyComponent] implementation.
 *
 *
 * @param leagueCommonServices an instance of [LeagueCommonServices]
 * @param settings settings provided by the parent app
 * @param attributes attributes provided by the parent app
 * @param drawables drawables provided by the parent app
 * @param rawResources raw resources provided by the parent app
 * @param devicesAdapter an optional [DevicesAdapter] passed by the parent app
 * @param rewardsAdapter an optional [RewardsAdapter] passed by the parent app
 */
internal class ActivityLegacyComponentImpl(
    leagueCommonServices: LeagueCommonServices,

    override val settings: ActivityLegacySettings,
    override val attributes: ActivityLegacyAttributes,
    override val drawables: ActivityLegacyDrawables,
    override val rawResources: ActivityLegacyRaws,

    override val devicesAdapter: DevicesAdapter?,
    override val rewardsAdapter: RewardsAdapter?

) : ActivityLegacyComponent {
    /**
     * Not exposed by the interface. Its first use happens when repositoryModule is built.
     */
    val networkModule: ActivityLegacyNetworkModule by lazy {
        ActivityLegacyNetworkModuleImpl(leagueCommonServices)
    }

    /**
     * Captured once at construction. Later reads return this value instead of asking
     * leagueCommonServices again.
     */
    override val navigationRouter = leagueCommonServices.navigationRouter

    override val analyticsTracker = leagueCommonServices.analyticsTracker

    /**
     * Created on first access and reused for this component's lifetime. No module here receives
     * it.
     */
    override val pointsSystem: PointsSystem by lazy {
        PointsSystemImpl()
    }

    /**
     * Default lazy is synchronized, so concurrent first reads still yield a single instance.
     */
    override val repositoryModule: ActivityLegacyRepositoryModule by lazy {
        ActivityLegacyRepositoryModuleImpl(networkModule)
    }

    override val useCaseModule: ActivityLegacyUseCaseModule by lazy {
        ActivityLegacyUseCaseModuleImpl(leagueCommonServices)
    }

    /**
     * Built eagerly during construction, so repositoryModule, networkModule (through
     * repositoryModule) and useCaseModule are all created here as well. Their lazy delegates defer
     * nothing beyond construction while this argument list needs them.
     */
    override val presentationModule: ActivityLegacyPresentationModule = ActivityLegacyPresentationModuleImpl(
        leagueCommonServices,
        repositoryModule,
        useCaseModule,
        devicesAdapter,
        rewardsAdapter
    )
}
