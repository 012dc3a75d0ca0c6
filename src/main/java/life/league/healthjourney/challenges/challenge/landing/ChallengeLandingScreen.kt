/*
 * Draws the challenge landing screen in two layers. The stateful overload collects the main view
 * model's state and events. It wires each section screen to its own view model and turns events
 * into NavController calls. The stateless overload draws by challengeDetailsState: a centred
 * progress bar for Loading and Uninitialized, and an error screen with retry for Failed. For
 * Loaded it draws a top app bar, then a list with the header, an optional sticky tab bar and the
 * selected tab's content, then the footer. A landing-tab change reaches both the main and the
 * footer view models, and a leaderboard-tab change reaches the footer. Highlight retries are
 * counted in saveable state and capped at MAX_HIGHLIGHT_RETRIES.
 */
package life.league.healthjourney.challenges.challenge.landing

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeLandingActivitiesScreen
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsScreen
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterScreen
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderScreen
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderViewModel
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardScreen
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.challenge.usecase.models.TabsScrollState
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.healthjourney.challenges.navigation.ChallengesNavigator

/**
 * Highlight retries are offered for the first five attempts, as on the team landing screen.
 */
private const val MAX_HIGHLIGHT_RETRIES = 5

/**
 * Matches what indexOfFirst returns when no element matches.
 */
private const val INVALID_INDEX = -1

/**
 * The challenge landing screen: header, tab bar and the selected tab's content, with the footer
 * pinned below. Each part has its own view model; this one owns the tabs, the highlights and the
 * top bar, and turns their events into navigation.
 */
@Composable
internal fun ChallengeLandingScreen(
    viewModel: ChallengeLandingViewModel,
    headerViewModel: ChallengeLandingHeaderViewModel,
    detailsViewModel: ChallengeLandingDetailsViewModel,
    leaderboardViewModel: ChallengeLandingLeaderboardViewModel,
    footerViewModel: ChallengeLandingFooterViewModel,
    challengesNavigator: ChallengesNavigator,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    // Remembering the flow keeps the same instance across recompositions, so collectAsState does
    // not restart its collection each time.
    val uiState by remember(viewModel) { viewModel.state }.collectAsState()

    // Each section is passed as a composable lambda, so the stateless overload only decides where
    // and when each section appears and never touches the view models.
    ChallengeLandingScreen(
        state = uiState,
        headerContent = {
            ChallengeLandingHeaderScreen(headerViewModel, navController = navController)
        },
        detailsContent = {
            ChallengeLandingDetailsScreen(detailsViewModel, challengesNavigator)
        },
        activitiesContent = { challengeId ->
            ChallengeLandingActivitiesScreen(challengeId, navController)
        },
        leaderboardContent = {
            // The footer shows the user's rank on the selected leaderboard, so it follows the
            // leaderboard's tab too.
            ChallengeLandingLeaderboardScreen(
                leaderboardViewModel,
                navController = navController,
                onLeaderboardTabSelected = { footerViewModel.onLeaderboardTabSelected(it) }
            )
        },
        footerContent = {
            // The footer's states fill their size, so its height is bounded to what its content needs.
            ChallengeLandingFooterScreen(
                footerViewModel,
                modifier = Modifier.height(IntrinsicSize.Min),
                onSignUpButtonClicked = footerViewModel::onSignUpButtonClicked
            )
        },
        onCloseIconClicked = viewModel::onCloseIconClicked,
        onRetryButtonClicked = viewModel::onRetryButtonClicked,
        onSettingsButtonClicked = viewModel::onSettingsButtonClicked,
        onTabSelected = {
            // The footer content depends on the landing tab, so both view models hear of it.
            viewModel.onTabSelected(it)
            footerViewModel.onLandingTabSelected(it)
        },
        onReactionButtonClicked = viewModel::onReactionButtonClicked,
        onReactionCountClicked = viewModel::onReactionCountClicked,
        onHighlightListLoadMore = { viewModel.onHighlightListLoadMore() },
        onHighlightRetryButtonClicked = viewModel::onHighlightRetryButtonClicked,
        modifier = modifier,
    )

    // Events are collected only while this screen is in composition. With a null navController
    // they are consumed without navigating.
    LaunchedEffect(viewModel, navController) {
        // LaunchedEffect restarts this collection whenever viewModel or navController changes.
        // Settings and highlight-reaction events pass their arguments to the generated
        // ChallengeLandingFragmentDirections and navigate with navigateSafely; NavigateBack calls
        // navigateUp.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeLandingViewModel.Event.NavigateBack -> navController?.navigateUp()
                is ChallengeLandingViewModel.Event.NavigateToSettings -> navController?.navigateSafely(
                    ChallengeLandingFragmentDirections.challengeLandingSettings(event.challengeSettingsNavArgs)
                )
                is ChallengeLandingViewModel.Event.NavigateToHighlightReactions -> navController?.navigateSafely(
                    ChallengeLandingFragmentDirections.challengeHighlightReactions(event.feedReactionId)
                )
            }
        }
    }
}

/**
 * Draws only from state and callbacks. The opt-in is for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ChallengeLandingScreen(
    state: ChallengeLandingUiState,
    headerContent: @Composable () -> Unit,
    detailsContent: @Composable () -> Unit,
    activitiesContent: @Composable (challengeId: String) -> Unit,
    leaderboardContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    onCloseIconClicked: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    onSettingsButtonClicked: (ChallengeDetailsUiModel) -> Unit,
    onTabSelected: (LandingPagerTab) -> Unit,
    onReactionButtonClicked: (model: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    onReactionCountClicked: (model: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    onHighlightListLoadMore: () -> Unit,
    onHighlightRetryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when binds the subject to a val, so each branch sees it smart-cast. The branches cover
    // Loaded, Failed, Loading and Uninitialized.
    when (val challengeDetailsState = state.challengeDetailsState) {
        is Loaded -> {
            // Everything in the Loaded layout reads from this snapshot of the challenge details.
            val challengeDetails = challengeDetailsState.data
            // fillMaxSize gives the Column a bounded height, which the list's weight needs in
            // order to split space with the footer.
            Column(modifier = modifier.fillMaxSize()) {
                // The Cancel left action calls onCloseIconClicked. The settings action appears
                // only when showSettingsMenu is true.
                GenesisTopAppBar(
                    titleText = stringResource(R.string.challenge_landing_page_screen_title),
                    leftActionType = GenesisTopAppBarLeftActionType.Cancel,
                    leftAction = onCloseIconClicked,
                    actions = {
                        if (challengeDetails.showSettingsMenu) {
                            // Icon-only button; a click hands the whole loaded details object to
                            // onSettingsButtonClicked.
                            GenesisButton(
                                label = stringResource(R.string.challenge_settings),
                                style = GenesisButtonStyle.SECONDARY_QUIET,
                                iconRes = Challenges.drawables.settingsIcon,
                                iconOnly = true,
                                onClick = { onSettingsButtonClicked(challengeDetails) },
                            )
                        }
                    }
                )

                // The count survives recreation. It lives inside the Loaded branch, so it starts
                // again at 0 whenever that branch is composed anew, for example after the state
                // passes through Loading or Failed.
                var highlightRetryCount by rememberSaveable { mutableIntStateOf(0) }

                // The weight gives the list whatever height is left, so the footer below it stays
                // pinned instead of scrolling away.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                ) {
                    // The header is an ordinary item, so it scrolls off while the tab bar below it
                    // sticks.
                    item {
                        // The header screen reads its own view model; only its position comes from
                        // here.
                        headerContent()
                    }

                    // Kept pinned at the top once the header scrolls off.
                    if (challengeDetails.showTabBar) {
                        // With showTabRow false no tab bar is drawn, but the selected tab's
                        // content below is still emitted.
                        stickyHeader {
                            // The tab list and its scroll mode come from the challenge details;
                            // the selection comes from the screen state, so the two can disagree.
                            ChallengeLandingTabs(
                                tabs = challengeDetails.tabs,
                                selectedTab = state.selectedTab,
                                tabsScrollState = challengeDetails.tabsScrollState,
                                onTabSelected = onTabSelected,
                            )
                        }
                    }

                    // Only the selected tab's items are emitted.
                    when (state.selectedTab) {
                        // Overview and Leaderboard each emit one item that holds the section
                        // screen.
                        LandingPagerTab.Overview -> item { detailsContent() }
                        // The activities section gets only the challenge id, taken from the loaded
                        // details.
                        LandingPagerTab.Activities -> item { activitiesContent(challengeDetails.challengeId) }
                        // Unlike the other tabs, highlights adds its own items to this list, using
                        // the paged highlight cards from state. The callbacks are passed by
                        // position: reaction button, reaction count, retry, load more.
                        LandingPagerTab.Highlights -> highlightTabContent(
                            paginationData = state.highlightCards,
                            callbacks = HighlightUiCallbacks(
                                onReactionButtonClicked,
                                onReactionCountClicked,
                                {
                                    // The count goes up before the retry is forwarded. Counts 0 to
                                    // 4 keep canRetry true; the fifth tap sets it to 5 and hides
                                    // retry from then on.
                                    highlightRetryCount++
                                    onHighlightRetryButtonClicked()
                                },
                                onHighlightListLoadMore,
                            ),
                            canRetry = highlightRetryCount < MAX_HIGHLIGHT_RETRIES,
                        )
                        // The leaderboard screen reports its own tab changes through the lambda
                        // given in the stateful overload.
                        LandingPagerTab.Leaderboard -> item { leaderboardContent() }
                    }
                }

                // Outside the list, so it never scrolls.
                footerContent()
            }
        }

        is Failed -> GenericErrorScreen(
            modifier = modifier.fillMaxSize(),
            onTryAgainButtonClicked = onRetryButtonClicked,
        )

        is Loading, is Uninitialized -> GenesisCenteredIntermittentProgressBar()
    }
}

/**
 * The landing tabs. Scroll lets the tabs take their own width and scroll; Fixed spreads them over
 * the row.
 */
@Composable
private fun ChallengeLandingTabs(
    tabs: List<LandingPagerTab>,
    selectedTab: LandingPagerTab,
    tabsScrollState: TabsScrollState,
    onTabSelected: (LandingPagerTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // If the selected tab is not in the list, the indicator falls back to the first tab.
    val index = tabs.indexOfFirst { it == selectedTab }

    // Example: with tabs [Overview, Leaderboard] and Highlights selected, indexOfFirst returns -1
    // and the row is given index 0.
    GenesisTabRow(
        selectedTabIndex = if (index == INVALID_INDEX) 0 else index,
        modifier = modifier.fillMaxWidth(),
        distribution = when (tabsScrollState) {
            // Scroll lets each tab take its own width, so a row with many tabs scrolls sideways.
            TabsScrollState.Scroll -> GenesisTabDistribution.WrapContent
            // Fixed shares the row width equally among the tabs.
            TabsScrollState.Fixed -> GenesisTabDistribution.DistributeEvenly
        },
    ) {
        // One tab per list entry, in list order. Each tab is marked selected by equality with
        // selectedTab.
        tabs.forEach {
            // The title comes from the tab's titleResId; a click reports the tab value, not its
            // index.
            GenesisTab(
                selected = selectedTab == it,
                text = stringResource(it.titleResId),
                onClick = { onTabSelected(it) }
            )
        }
    }
}
