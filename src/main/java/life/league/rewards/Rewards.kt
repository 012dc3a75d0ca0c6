/*
 * Sets up the rewards feature from the app's shared services and the caller's settings and
 * resources, then returns an adapter for the host app. initialize turns the public settings,
 * drawables and raws into their internal forms and builds a core dependency component from them.
 * It passes that component to the core, events and achievements modules, registers the deep linker
 * with core navigation, and only then stores a small component that holds the navigation router.
 * Until initialize has run, getRewardsComponent throws RewardsNotInitializedException; calling
 * initialize again replaces the stored component.
 */
package life.league.rewards

import life.league.core.commonservices.LeagueCommonServices
import life.league.networking.utils.RestAPIUtils
import life.league.rewards.achievements.RewardsAchievements
import life.league.rewards.balance.data.api.RewardsUserAccountService
import life.league.rewards.balance.data.repository.RewardsUserAccountsRepository
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.core.InternalRewardsSettings
import life.league.rewards.core.RewardsCore
import life.league.rewards.core.exceptions.RewardsNotInitializedException
import life.league.rewards.core.injection.RewardsCoreComponent
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.core.navigation.RewardsDeepLinker
import life.league.rewards.data.internal.RewardsAchievementsPointsDataImpl
import life.league.rewards.data.internal.RewardsUserAccountsDataImpl
import life.league.rewards.events.RewardsEvents

object Rewards {

    /**
     * Stays null until initialize reaches its last setup step, so an exception thrown earlier in
     * initialize leaves it unset.
     */
    private var component: RewardsComponent? = null

    internal fun getRewardsComponent(): RewardsComponent =
        component ?: throw RewardsNotInitializedException()

    /**
     * When the caller omits rewardsRaws, the library's own star, confetti and spark animations are
     * used.
     */
    fun initialize(
        commonServices: LeagueCommonServices,
        settings: RewardsSettings,
        drawables: RewardsDrawables = RewardsDrawables(),
        rewardsRaws: RewardsRaws = RewardsRaws(
            achievementCelebrationAnimation = R.raw.rewards_stars,
            achievementConfettiUpAnimation = R.raw.rewards_confetti_league,
            achievementSparkAnimation = R.raw.rewards_spark_league,
        ),
    ): RewardsAdapter {
        // This one linker goes to the navigator and is also registered with core navigation below,
        // so both use the same router.
        val linker = RewardsDeepLinker(commonServices.navigationRouter)
        val internalSettings = InternalRewardsSettings(
            achievementsColumnsLayout = InternalRewardsSettings.AchievementsColumnsLayout.values().first {
                it.columns == settings.achievementsColumnsLayout.columns
            },
            tenantId = commonServices.tenantId,
            enablePointsPillInfo = settings.enablePointsPillInfo,
        )
        // Some names change on the way in: backgroundSwoosh becomes milestoneTrackerSwoopImage and
        // tooltipIcon becomes tooltipImage.
        val internalDrawables = InternalRewardsDrawables(
            badgePlaceholderIcon = drawables.badgePlaceholderIcon,
            eventsCloseButtonIcon = drawables.eventsCloseButtonIcon,
            milestoneTrackerSwoopImage = drawables.backgroundSwoosh,
            tooltipImage = drawables.tooltipIcon,
            pointsLightIcon = drawables.pointsLightIcon,
            pointsDarkIcon = drawables.pointsDarkIcon,
            tokenLightIcon = drawables.tokenLightIcon,
            rewardsPointsIcon = drawables.rewardsPointsIcon,
        )
        val raws = InternalRewardsRaws(
            achievementCelebrationAnimation = rewardsRaws.achievementCelebrationAnimation,
            achievementConfettiUpAnimation = rewardsRaws.achievementConfettiUpAnimation,
            achievementSparkAnimation = rewardsRaws.achievementSparkAnimation
        )
        val navigator = InternalRewardsNavigator(
            deepLinker = linker,
            analyticsTracker = commonServices.analyticsTracker
        )
        val rewardsCoreComponent: RewardsCoreComponent = RewardsCoreComponent.create(
            rewardsSettings = internalSettings,
            rewardsDrawables = internalDrawables,
            rewardsRaws = raws,
            rewardsNavigator = navigator,
            analyticsTracker = commonServices.analyticsTracker,
            userRepository = commonServices.userRepository,
            sessionUtils = commonServices.sessionUtils,
            context = commonServices.applicationContext,
            api = commonServices.api,
        )
        // The core, events and achievements modules all receive the same core component; the
        // achievements call also returns the adapter whose views and points data are used below.
        RewardsCore.initialize(rewardsCoreComponent)
        RewardsEvents.initialize(rewardsCoreComponent)
        val rewardsAchievementsAdapter = RewardsAchievements.initialize(rewardsCoreComponent)
        commonServices.coreNavigation.addDeeplinker(linker)
        // Set only after the other modules are initialized and the linker is registered.
        component = RewardsComponent.create(
            navigationRouter = commonServices.navigationRouter
        )

        // The user-accounts service is built here, so its base URL is the current environment's
        // restEndpoint, read once at initialize time, and it sends requests through the shared
        // httpClient.
        return RewardsAdapter(
            rewardsViews = RewardsViews(
                achievementsViews = rewardsAchievementsAdapter.getViews(),
                internalRewardsNavigator = navigator,
            ),
            rewardsNavigator = RewardsNavigator(
                internalNavigator = rewardsCoreComponent.provideNavigator()
            ),
            rewardsServices = RewardsServices(),
            rewardsAchievementsPointsData = RewardsAchievementsPointsDataImpl(
                achievementsPointsData = rewardsAchievementsAdapter.getAchievementsPointsData()
            ),
            rewardsUserAccountsData = RewardsUserAccountsDataImpl(
                repository = RewardsUserAccountsRepository(
                    rewardsUserAccountService = RestAPIUtils.createJsonApiRestInstance<RewardsUserAccountService>(
                        baseUrl = commonServices.environmentUtils.currentEnvironment.restEndpoint,
                        client = commonServices.httpClient,
                    )
                )
            )
        )
    }

}
