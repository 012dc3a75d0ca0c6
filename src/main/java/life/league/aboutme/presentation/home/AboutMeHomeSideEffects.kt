/*
 * Handles the side effects of the About Me home screen: each object checks for one action type and
 * ignores the others, so all five can be listed together in sideEffects. The fetch effect combines
 * the user, feature-flag and points flows. From them it builds the tab list and user model and
 * dispatches them back as actions. The menu, link and back effects route navigation through
 * NavigationRouter, the rewards navigator or the nav controller. The tab effect only sends
 * analytics and does not change state.
 */
package life.league.aboutme.presentation.home

import androidx.core.net.toUri
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.analytics.trackAboutMeMoreOptionsClicked
import life.league.aboutme.analytics.trackAboutMeOverviewTabLoaded
import life.league.aboutme.analytics.trackAboutMeTabClicked
import life.league.aboutme.combine
import life.league.aboutme.domain.usecases.FetchAboutMeUserUseCase
import life.league.aboutme.domain.usecases.FetchDashboardFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchInsightsImprovementFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchUserPointsUseCase
import life.league.aboutme.presentation.home.mapper.toUserUI
import life.league.core.analytics.AnalyticsTracker
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.content.getContentReadUrl
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.homepage.contract.CareHomeTab
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.RewardsNavigator
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isPointsEnabled
import life.league.rewards.internal.isPointsInfoIconEnabled
import life.league.rewards.internal.navigateToRedeemRewards

class AboutMeHomeSideEffects(
    private val fetchDashboardFeatureFlagUseCase: FetchDashboardFeatureFlagUseCase,
    private val fetchInsightsImprovementFeatureFlagUseCase: FetchInsightsImprovementFeatureFlagUseCase,
    private val fetchAboutMeUserUseCase: FetchAboutMeUserUseCase,
    private val fetchUserPointsUseCase: FetchUserPointsUseCase,
    private val additionalTabs: List<CareHomeTab>,
    private val aboutMeImprovedHomePageTab: AboutMeImprovedHomePageTab,
    private val aboutMeHomePageTab: AboutMeHomePageTab,
    private val navigationRouter: NavigationRouter,
    private val analyticsTracker: AnalyticsTracker,
    private val rewardsServices: RewardsServices?,
    private val rewardsNavigator: RewardsNavigator?,
    private val contentApiEnvironmentProvider: ContentAPIEnvironmentProvider,
) {
    /**
     * Tag of the additional tab that is removed when the dashboard flag is off.
     */
    private val dashboardTabTag = "metrics"

    /**
     * On FetchAboutMeDetails, dispatches LoadedAboutMeTabs, then possibly SelectDefaultTab, then
     * LoadedUser, each time the combined block runs.
     */
    private val fetchDetailsSideEffect = object : SideEffect<AboutMeHomeState, AboutMeHomeActions> {
        override suspend fun invoke(
            dispatcher: (action: AboutMeHomeActions) -> Unit,
            state: AboutMeHomeState,
            actions: AboutMeHomeActions
        ) {
            if (actions is AboutMeHomeActions.FetchAboutMeDetails) {
                val aboutMe = fetchAboutMeUserUseCase()
                val isDashboardEnabled = fetchDashboardFeatureFlagUseCase()
                // Without rewards services, points are shown by default through a single-value
                // flow of true.
                val isPointsEnabled = rewardsServices?.isPointsEnabled() ?: flowOf(true)
                val userPoints = fetchUserPointsUseCase()
                val isPointsInfoIconEnabled = rewardsServices.isPointsInfoIconEnabled()
                val isImprovedPage = fetchInsightsImprovementFeatureFlagUseCase()
                // The trailing collect() keeps this invoke suspended while the combined flows keep
                // producing.
                combine(
                    aboutMe,
                    isDashboardEnabled,
                    isPointsEnabled,
                    userPoints,
                    isPointsInfoIconEnabled,
                    isImprovedPage
                ) { user, dashboardEnabled, pointsEnabled,
                    points, pointsInfoIconEnabled, improvedPage ->
                    val tabs = if (dashboardEnabled.not()) {
                        // For example, with the flag off, additional tabs tagged "metrics" and
                        // "care" become just "care".
                        additionalTabs.filter { it.tag != dashboardTabTag }
                    } else {
                        additionalTabs
                    }
                    // The home-page tab is always first, so index 0 is the overview; the
                    // improvement flag picks which variant is used.
                    val aboutMeTabs = listOf(
                        if (improvedPage) aboutMeImprovedHomePageTab else aboutMeHomePageTab
                    ) + tabs
                    // A failed points fetch falls back to zero instead of blocking the user from
                    // loading.
                    val pointsValue = when (points) {
                        is Success -> points.response
                        is Failure -> DEFAULT_POINTS_VALUE
                    }
                    // Tabs are dispatched before the default tab is selected, so the index sent
                    // with SelectDefaultTab refers to this list.
                    dispatcher(AboutMeHomeActions.LoadedAboutMeTabs(aboutMeTabs))
                    // When the default tab is either overview variant, only analytics fires,
                    // because that tab is already at index 0.
                    if (state.defaultTab == aboutMeHomePageTab.tag ||
                        state.defaultTab == aboutMeImprovedHomePageTab.tag
                    ) {
                        analyticsTracker.trackAboutMeOverviewTabLoaded()
                    } else {
                        // The tag match ignores case: a defaultTab of "Metrics" with tabs
                        // [overview, metrics] gives tabIndex 1. If no tab matches, nothing is
                        // dispatched.
                        aboutMeTabs.find {
                            it.tag.lowercase() == state.defaultTab.lowercase()
                        }?.let { tab ->
                            dispatcher(
                                AboutMeHomeActions.SelectDefaultTab(
                                    tab = state.defaultTab,
                                    tabIndex = aboutMeTabs.indexOf(tab)
                                )
                            )
                        }
                    }
                    // The success response is mapped with the points flags and value. The lambda
                    // turns a content id into its read URL, and a null id into an empty string.
                    if (user is Success) {
                        dispatcher(
                            AboutMeHomeActions.LoadedUser(
                                user = user.response.toUserUI(
                                    showPoints = pointsEnabled,
                                    showPointsInfoIcon = pointsInfoIconEnabled,
                                    healthGoalPoints = pointsValue
                                ) { contentId -> contentId?.let { contentApiEnvironmentProvider.getContentReadUrl(it) }.orEmpty() }
                            )
                        )
                    } else {
                        // Any result other than Success dispatches a null user.
                        dispatcher(AboutMeHomeActions.LoadedUser(user = null))
                    }
                }.collect()
            }
        }
    }

    private val navigateBackSideEffect = NavigateBackSideEffect

    /**
     * On OnClickMenu, logs the more-options click, then opens the action's deep link string as a
     * Uri.
     */
    private val menuSideEffect = object : SideEffect<AboutMeHomeState, AboutMeHomeActions> {
        override suspend fun invoke(
            dispatcher: (action: AboutMeHomeActions) -> Unit,
            state: AboutMeHomeState,
            actions: AboutMeHomeActions
        ) {
            if (actions is AboutMeHomeActions.OnClickMenu) {
                analyticsTracker.trackAboutMeMoreOptionsClicked()
                navigationRouter.navigateToDeeplink(
                    actions.deepLink.toUri(),
                    actions.navController
                )
            }
        }
    }

    private val linkSideEffect = object : SideEffect<AboutMeHomeState, AboutMeHomeActions> {
        override suspend fun invoke(
            dispatcher: (action: AboutMeHomeActions) -> Unit,
            state: AboutMeHomeState,
            actions: AboutMeHomeActions
        ) {
            if (actions is AboutMeHomeActions.NavigateToLink) {
                actions.link.toUri().apply {
                    // Links whose path contains "about-me" in any case stay on this screen when
                    // the "view" query parameter names an existing tab.
                    if (path?.lowercase()
                            ?.contains("about-me") == true
                    ) {
                        val index = state.tabs.indexOfFirst {
                            it.tag.equals(
                                getQueryParameter("view"),
                                ignoreCase = true
                            )
                        }
                        // For example, with tabs [overview, metrics], a link to
                        // /about-me?view=METRICS selects index 1. A missing or unknown view falls
                        // back to deep-link navigation.
                        if (index != -1) dispatcher(AboutMeHomeActions.SelectTab(index))
                        else navigationRouter.navigateToDeeplink(
                            uri = this@apply,
                            navController = actions.navController
                        )
                    } else {
                        // All other links go through browser-capable navigation, using the
                        // action's context.
                        navigationRouter.navigateWithBrowserSupport(
                            uri = this@apply,
                            context = actions.context,
                            navController = actions.navController
                        )
                    }
                }
            } else if (actions is AboutMeHomeActions.NavigateToRewards && rewardsNavigator != null) {
                // Rewards navigation needs both a rewards navigator and a non-null navController;
                // otherwise the action does nothing.
                actions.navController?.also {
                    rewardsNavigator.navigateToRedeemRewards(it)
                }
            }
        }
    }

    /**
     * Sends analytics only; the actual tab change is left to whatever else handles SelectTab.
     */
    private val selectTabSideEffect = object : SideEffect<AboutMeHomeState, AboutMeHomeActions> {
        override suspend fun invoke(
            dispatcher: (action: AboutMeHomeActions) -> Unit,
            state: AboutMeHomeState,
            actions: AboutMeHomeActions
        ) {
            if (actions is AboutMeHomeActions.SelectTab) {
                // Reports the tag at state.selectedTab. Both state.selectedTab and actions.index
                // must be valid indices into state.tabs.
                analyticsTracker.trackAboutMeTabClicked(state.tabs[state.selectedTab].tag)
                // The overview-loaded event fires only when the target tab's tag equals
                // aboutMeHomePageTab.tag.
                if (state.tabs[actions.index].tag == aboutMeHomePageTab.tag) {
                    analyticsTracker.trackAboutMeOverviewTabLoaded()
                }
            }
        }
    }

    /**
     * The list exposed to the screen's store. Every entry ignores actions it does not handle.
     */
    val sideEffects: List<SideEffect<AboutMeHomeState, AboutMeHomeActions>> = listOf(
        fetchDetailsSideEffect,
        navigateBackSideEffect,
        menuSideEffect,
        linkSideEffect,
        selectTabSideEffect
    )

    companion object {
        // The points value used when the points fetch returns Failure.
        private const val DEFAULT_POINTS_VALUE = 0
    }
}
