/*
 * Builds the health journey landing screen as Compose content inside a fragment and connects it to
 * services from Experience.component and Programs.component. onCreateView returns a ComposeView
 * whose content creates a remembered Masonry driver for the to-do tab, registers a deeplink
 * handler on it, and passes the view models, driver, navigators, rewards views and navigation
 * callbacks to JourneyExperienceLandingView. onResume tells both view models about each resume.
 * onDestroyView clears the four activity, campaign and achievement caches once the view is gone.
 */
package life.league.healthjourney.experience.presentation.landing.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.healthjourney.experience.data.cache.AchievementCache
import life.league.healthjourney.experience.data.cache.CampaignCache
import life.league.healthjourney.experience.data.cache.HealthActivityCache
import life.league.healthjourney.experience.data.cache.StandaloneActivityCache
import life.league.healthjourney.experience.di.journeyExperienceViewModel
import life.league.healthjourney.experience.presentation.extension.setJourneyExperienceContent
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.healthjourney.programs.Programs
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.rewards.RewardsViews

/**
 * Hosts the journey experience landing screen inside a ComposeView.
 */
class JourneyExperienceLandingFragment : Fragment() {
    private val viewModel: JourneyExperienceLandingViewModel by journeyExperienceViewModel()
    private val healthProgramLibraryViewModel: HealthProgramLibraryViewModel by journeyExperienceViewModel()
    /**
     * Rewards views and navigators are looked up lazily, on first use during composition;
     * rewardsViews is null when Experience.component has no rewards adapter.
     */
    private val rewardsViews by lazy { provideRewardsViews() }
    private val navigators by lazy { provideNavigators() }
    /**
     * Unlike the lazy fields, the caches are read from the cache module when the fragment object
     * is constructed, not when its view is created.
     */
    private val healthActivitiesCache: HealthActivityCache =
        Experience.component.cacheModule.provideHealthActivitiesCache()
    private val standaloneActivitiesCache: StandaloneActivityCache =
        Experience.component.cacheModule.provideStandaloneActivitiesCache()
    private val campaignsCache: CampaignCache = Experience.component.cacheModule.provideCampaignsCache()
    private val achievementsCache: AchievementCache = Experience.component.cacheModule.provideAchievementsCache()
    private val navigationRouter by lazy { provideNavigationRouter() }
    /**
     * Tracks deeplinks from the progress tab and is handed to the landing view as its analytics
     * argument.
     */
    private val progressTabDeeplinkAnalytics =
        ExperienceProgressTabAnalytics(analyticsTracker = Programs.component.analyticsTracker)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the view is created, with
        // renderJourneyExperienceContent passed as the composable body to
        // setJourneyExperienceContent.
        return ComposeView(requireContext()).apply {
            setJourneyExperienceContent {
                renderJourneyExperienceContent()
            }
        }
    }

    /**
     * Clearing runs on every view teardown, not only when the fragment itself is destroyed, so
     * cached data does not outlive the view that showed it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        healthActivitiesCache.clearAll()
        standaloneActivitiesCache.clearAll()
        campaignsCache.clearAll()
        achievementsCache.clearAll()
    }

    /**
     * Runs on every resume, including a return from another screen, so both view models are told
     * each time: the landing model first, then the program library.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResumeFragment()
        healthProgramLibraryViewModel.onResumeFragment()
    }

    private fun provideRewardsViews(): RewardsViews? =
        Experience.component.rewardsAdapter?.rewardsViews

    private fun provideNavigationRouter(): NavigationRouter =
        Experience.component.navigationRouter

    /**
     * Passed as handleNavigationRoute to the landing view. The route string is parsed to a Uri and
     * sent through the NavigationRouter with this fragment's nav controller, which is a different
     * path from the Masonry deeplink handler below, since that one goes through the activity.
     */
    private fun navigateToDeeplink(route: String) {
        navigationRouter.navigateToDeeplink(
            uri = Uri.parse(route),
            navController = findNavControllerSafely()
        )
    }

    /**
     * The rewards navigator is null when no rewards adapter is configured; because the navigators
     * field is lazy, this runs once, on first use.
     */
    private fun provideNavigators() = JourneyExperienceLandingViewNavigator(
        rewardsNavigator = Experience.component.rewardsAdapter?.rewardsNavigator
    )

    /**
     * Builds the Masonry driver for the to-do tab, registers its deeplink action
     * and renders the landing screen.
     */
    @Composable
    private fun renderJourneyExperienceContent() {
        // remember keeps the same driver across recompositions
        val driver = remember {
            // The same config key is used for the analytics, the driver params and the action
            // registration below, so the DEEPLINK handler is registered under the config this
            // driver was built with.
            val analytics = MasonryDefaultAnalytics(
                configKey = "journey_to_do_tab",
                productAreaAnalyticsTag = "health journey",
                screenName = "health journey activities"
            )
            masonryDriverFactory(
                params = MasonryDriverFactoryParams(
                    configKey = "journey_to_do_tab",
                    analytics = analytics,
                    masonryVersion = "1.5"
                )
            )
        }
        // Keyed on the driver and this fragment, so registration runs once when this content
        // enters composition and runs again only if either key changes.
        LaunchedEffect(driver, this@JourneyExperienceLandingFragment){
            driver.controller().actionController.register(
                "journey_to_do_tab",
                "DEEPLINK",
                MasonryDeeplinkAction() { payload ->
                    run {
                        // activity is null once the fragment is detached, and in that case the
                        // deeplink is dropped without navigating.
                        activity?.navigateToDeeplink(
                            payload.url,
                            true,
                            false,
                            navController = findNavControllerSafely()
                        )
                    }
                },
            )
        }

        // A new MasonryListUseCase is constructed on every recomposition of this function while
        // the driver stays remembered; findNavControllerSafely is also called again each time.
        JourneyExperienceLandingView(
            viewModel = viewModel,
            healthProgramLibraryViewModel = healthProgramLibraryViewModel,
            fragmentManager = childFragmentManager,
            masonryListUseCase = MasonryListUseCase(),
            navigators = navigators,
            journeyExperienceDrawables = Experience.component.resources,
            experienceSettings = Experience.component.settings,
            driver = driver,
            views = rewardsViews,
            analytics = progressTabDeeplinkAnalytics,
            navController = findNavControllerSafely(),
            handleNavigationRoute = ::navigateToDeeplink
        )
    }

}
