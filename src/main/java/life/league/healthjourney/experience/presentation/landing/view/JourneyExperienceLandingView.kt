/*
 * Draws the journey experience landing screen: an optional greeting-and-points header above a tab
 * row, where the selected tab decides which content screen fills the body. State flows one way,
 * from the view model's uiState into the header and tabs. User taps go back through
 * viewModel::onAction. One-shot view model events are collected in a LaunchedEffect and turned
 * into calls to the navigation helpers at the bottom of the file, each of which does nothing when
 * there is no NavController.
 */
package life.league.healthjourney.experience.presentation.landing.view

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import life.league.aboutme.contract.navigator.AboutMeNavigator
import life.league.core.extension.getActivity
import life.league.core.extension.navigateToDeeplink
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeScreen
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.contract.model.ExperienceSettings
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.tab.JourneyActivitiesTabScreen
import life.league.healthjourney.experience.presentation.landing.models.JourneyExperienceLandingUiState
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.healthjourney.history.presentation.view.HistoryView
import life.league.healthjourney.programs.library.HealthProgramLibraryScreen
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel
import life.league.healthjourney.progress.presentation.JourneyProgressTabScreen
import life.league.healthprofile.contract.health.navigation.navigateToHealthProfile
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.rewards.RewardsNavigator
import life.league.rewards.RewardsViews
import life.league.rewards.internal.navigateToRedeemRewards
import life.league.sentry.compose.ObservabilityComposeTransaction

/**
 * The progress tab's legacy Masonry list and its MasonryDefaultAnalytics both get this key, so the
 * list and its tracking use the same config.
 */
private const val PROGRESS_TAB_CONFIG_KEY = "journey_up_next_tab"
/**
 * Unlike the progress key, this one is not private, so other code in the module can refer to it.
 */
const val ACTIVITIES_TAB_CONFIG_KEY = "journey_to_do_tab"
/**
 * Shown as the points value when loading points fails, so the header shows 0 rather than the null
 * it gets while points are still loading.
 */
private const val FAILED_POINTS = 0

/**
 * Turns the landing UI state into the header's inputs and draws nothing at all when the view model
 * asks for the header to be hidden.
 */
@Composable
private fun JourneyExperienceHeader(
    state: JourneyExperienceLandingUiState,
    settings: ExperienceSettings,
    drawables: ExperienceDrawables,
    views: RewardsViews?,
    navController: NavController?,
    onAction: (JourneyExperienceLandingViewModel.Action) -> Unit,
) {
    // Returning here also skips the status bar padding, so a hidden header takes no space.
    if (state.headerContent is JourneyExperienceLandingViewModel.HeaderContent.Hide) return

    // Any state other than Loaded, whether loading or failed, falls back to the greeting that has
    // no name in it.
    val greeting = when (val userState = state.userState) {
        is Loaded -> stringResource(
            R.string.experience_hello_header,
            userState.data.preferredFirstName(),
        )
        else -> stringResource(R.string.experience_hello_header_unknown_user)
    }
    // Three outcomes: Loaded gives the real count, Failed gives FAILED_POINTS (0), and any other
    // state gives null.
    val points: Int? = when (val pointsState = state.pointsState) {
        is Loaded<Int> -> pointsState.data
        is Failed<Int> -> FAILED_POINTS
        else -> null
    }
    // The header is pushed down by the status bar's height only when the settings ask for system
    // bar padding; otherwise it gets no padding.
    val headerPadding = if (settings.applySystemBarPadding) {
        PaddingValues(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
    } else {
        PaddingValues()
    }

    JourneyExperienceLandingHeader(
        title = greeting,
        points = points,
        headerContent = state.headerContent,
        experienceSettings = settings,
        resources = drawables,
        views = views,
        pointsInfoHost = navController,
        triggerAction = onAction,
        contentPadding = headerPadding,
    )
}

/**
 * Draws the tab row, a divider and the body of the selected tab. selectedTab must be a valid index
 * into tabs, because the body reads tabs[selectedTab] directly.
 */
@Composable
private fun JourneyExperienceLandingTabs(
    selectedTab: Int,
    activitiesTabContainerId: String,
    tabs: List<JourneyExperienceLandingTab>,
    masonryListUseCase: MasonryListUseCase,
    navController: NavController?,
    healthProgramLibraryViewModel: HealthProgramLibraryViewModel,
    supportFragmentManager: FragmentManager,
    settings: ExperienceSettings,
    onAction: (JourneyExperienceLandingViewModel.Action) -> Unit,
    onProgramDeeplinkClicked: (String) -> Unit,
    driver: MasonryDriver<String>,
    exploreContentState: State<JourneyExperienceExploreContent>,
    isMasonry2ActivitiesEnabled: Boolean,
    isMasonry2ProgressEnabled: Boolean,
    modifier: Modifier = Modifier,
    handleNavigationRoute: (String) -> Unit,
) {
    // With no tabs, nothing is drawn, and the tabs[selectedTab] lookup below is never reached on
    // an empty list.
    if (tabs.isEmpty()) return

    Column(modifier = modifier) {
        GenesisTabRow(
            selectedTabIndex = selectedTab,
            modifier = Modifier.fillMaxWidth(),
            distribution = settings.tabsDistribution,
        ) {
            // A tap only sends SelectTab with the position. The highlight moves after the view
            // model updates selectedTab in uiState and this composable recomposes.
            tabs.forEachIndexed { index, tab ->
                GenesisTab(
                    selected = index == selectedTab,
                    onClick = { onAction(JourneyExperienceLandingViewModel.Action.SelectTab(index)) },
                    text = stringResource(tab.getTabTitle()),
                )
            }
        }
        GenesisDivider()

        // The whole tab body takes the surface background override from the experience settings.
        GenesisTheme(selector = settings.colorOverrides.surfaceBackgroundColor) {
            when (tabs[selectedTab]) {
                JourneyExperienceLandingTab.ACTIVITIES -> {
                    // Each of the activities and progress tabs has its own flag that chooses
                    // between the newer screen and the legacy Masonry rendering.
                    if (isMasonry2ActivitiesEnabled) {
                        JourneyActivitiesTabScreen(handleNavigationRoute, activitiesTabContainerId)
                    } else {
                        // The legacy activities view is driven by the MasonryDriver passed in from
                        // the caller, with a top gap matching the widget spacing used elsewhere.
                        MasonryScreen(driver, Modifier.padding(top = GenesisTheme.spacing.oneAndHalf))
                    }
                }
                JourneyExperienceLandingTab.PROGRESS -> {
                    if (isMasonry2ProgressEnabled) {
                        // Each branch uses its own transaction name, so the two progress
                        // renderings can be told apart in observability data.
                        ObservabilityComposeTransaction("journey-experience-progress-tab-masonry-2") {
                            JourneyProgressTabScreen(handleNavigationRoute)
                        }
                    } else {
                        ObservabilityComposeTransaction("journey-experience-progress-tab-masonry-1") {
                            // Program deeplinks go to onProgramDeeplinkClicked. The second
                            // callback is an empty lambda, so that event is ignored here.
                            masonryListUseCase.MasonryList(
                                onProgramDeeplinkClicked,
                                {},
                                Modifier.fillMaxSize(),
                                configKey = PROGRESS_TAB_CONFIG_KEY,
                                analytics = MasonryDefaultAnalytics(
                                    configKey = PROGRESS_TAB_CONFIG_KEY,
                                    productAreaAnalyticsTag = "health journey",
                                    screenName = "health journey progress",
                                ),
                                widgetSpacing = { GenesisTheme.spacing.oneAndHalf },
                                contentPadding = PaddingValues(vertical = GenesisTheme.spacing.oneAndHalf),
                            )
                        }
                    }
                }
                JourneyExperienceLandingTab.EXPLORE -> {
                    // The explore tab stays blank until its content state is Loaded. A failed or
                    // loading state also leaves it empty.
                    if (exploreContentState is Loaded) {
                        when (exploreContentState.data) {
                            JourneyExperienceExploreContent.LEGACY -> {
                                ObservabilityComposeTransaction("journey-experience-explore-tab-legacy") {
                                    HealthProgramLibraryScreen(
                                        healthProgramLibraryViewModel,
                                        navController,
                                        supportFragmentManager,
                                        false,
                                        Modifier.fillMaxSize(),
                                    )
                                }
                            }
                            JourneyExperienceExploreContent.CARE_LIBRARY -> {
                                ObservabilityComposeTransaction("journey-experience-explore-tab-care-library") {
                                    CareLibraryHomeScreen(handleDeeplink = handleNavigationRoute)
                                }
                            }
                        }
                    }
                }
                // History is the only tab with a single rendering, and it always gets the possibly
                // null navController.
                JourneyExperienceLandingTab.HISTORY -> {
                    ObservabilityComposeTransaction("journey-experience-history-tab") {
                        HistoryView(navController)
                    }
                }
            }
        }
    }
}

/**
 * Entry point that connects the view model, the header, the tabs and event-driven navigation.
 * navController defaults to null, in which case every navigation below is skipped.
 */
@Composable
internal fun JourneyExperienceLandingView(
    viewModel: JourneyExperienceLandingViewModel,
    healthProgramLibraryViewModel: HealthProgramLibraryViewModel,
    fragmentManager: FragmentManager,
    masonryListUseCase: MasonryListUseCase,
    navigators: JourneyExperienceLandingViewNavigator,
    journeyExperienceDrawables: ExperienceDrawables,
    experienceSettings: ExperienceSettings,
    driver: MasonryDriver<String>,
    views: RewardsViews?,
    analytics: ExperienceProgressTabAnalytics,
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    handleNavigationRoute: (String) -> Unit,
) {
    // Collection follows the lifecycle, so uiState stops updating while the screen is below the
    // started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Read once during composition so the deeplink callback below can reach the hosting activity.
    val context: Context = LocalContext.current

    Column(modifier = modifier) {
        JourneyExperienceHeader(
            state = uiState,
            settings = experienceSettings,
            drawables = journeyExperienceDrawables,
            views = views,
            navController = navController,
            onAction = viewModel::onAction,
        )

        JourneyExperienceLandingTabs(
            selectedTab = uiState.selectedTab,
            activitiesTabContainerId = uiState.activitiesTabContainerId,
            tabs = uiState.tabs,
            masonryListUseCase = masonryListUseCase,
            navController = navController,
            healthProgramLibraryViewModel = healthProgramLibraryViewModel,
            supportFragmentManager = fragmentManager,
            settings = experienceSettings,
            onAction = viewModel::onAction,
            onProgramDeeplinkClicked = { url ->
                analytics.trackProgramWithDeeplinkClicked(url)
                context.getActivity()?.navigateToDeeplink(url, true, false, navController = navController)
            },
            driver = driver,
            exploreContentState = uiState.exploreContentState,
            isMasonry2ActivitiesEnabled = uiState.isMasonry2ActivitiesEnabled,
            isMasonry2ProgressEnabled = uiState.isMasonry2ProgressEnabled,
            handleNavigationRoute = handleNavigationRoute,
        )
    }

    // Keyed on the view model, so collection restarts only when a different view model instance is
    // passed. Event types not handled below are ignored through the else branch.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is JourneyExperienceLandingViewModel.Event.NavigateToRewards ->
                    navigateToRewards(navController, navigators.rewardsNavigator)
                is JourneyExperienceLandingViewModel.Event.NavigateToAboutMeOverviewTab ->
                    navigateToAboutMeOverviewTab(navController, navigators.aboutMeNavigator)
                is JourneyExperienceLandingViewModel.Event.NavigateToMyProfile ->
                    navigateToMyProfile(navController)
                is JourneyExperienceLandingViewModel.Event.NavigateBack ->
                    navController?.popBackStack()
                else -> Unit
            }
        }
    }
}

/**
 * Opens About Me with slide transitions. With a null navController, nothing happens and
 * aboutMeNavigator is not called.
 */
internal fun navigateToAboutMeOverviewTab(
    navController: NavController?,
    aboutMeNavigator: AboutMeNavigator,
) {
    navController?.let {
        aboutMeNavigator.navigateToAboutMe(
            navController = it,
            navOptions = navOptions {
                // Going forward, the new screen slides in from the right while the old one leaves
                // to the left; going back reverses both directions.
                anim {
                    enter = R.anim.enter_from_right
                    exit = R.anim.exit_to_left
                    popEnter = R.anim.enter_from_left
                    popExit = R.anim.exit_to_right
                }
            },
        )
    }
}

/**
 * Opens the health profile with the same slide transitions as About Me. It is a no-op when
 * navController is null.
 */
internal fun navigateToMyProfile(navController: NavController?) {
    navController?.let {
        it.navigateToHealthProfile(
            navOptions = navOptions {
                anim {
                    enter = R.anim.enter_from_right
                    exit = R.anim.exit_to_left
                    popEnter = R.anim.enter_from_left
                    popExit = R.anim.exit_to_right
                }
            },
        )
    }
}

/**
 * Both the controller and the rewards navigator must be present. If either is null, the rewards
 * event is dropped without error.
 */
internal fun navigateToRewards(
    navController: NavController?,
    rewardsNavigator: RewardsNavigator?,
) {
    navController?.let { controller ->
        rewardsNavigator?.navigateToRedeemRewards(controller)
    }
}
