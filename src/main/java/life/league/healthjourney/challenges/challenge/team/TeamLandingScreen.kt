/*
 * Draws the team landing screen in Compose and connects it to its view models. The stateful
 * TeamLandingScreen collects the view model's uiState and wraps its handler methods in remembered
 * references. It hands both to the stateless overload, while a LaunchedEffect feeds the view
 * model's events into a TeamLandingEventCollector. The stateless overload shows a progress bar
 * until team details are Loaded. After that it lays out a top bar, a lazy list holding the header,
 * a sticky tab bar and either the highlights or the leaderboard content, and then a footer picked
 * by footerState. The header is drawn from a separate header view model passed in as a slot.
 */
package life.league.healthjourney.challenges.challenge.team

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightUiCallbacks
import life.league.healthjourney.challenges.challenge.team.highlights.teamHighlightsTabContent
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreen
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderViewModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.components.UserRankCard

/**
 * indexOfFirst returns this value when no element matches, and the tab bar checks for it to fall
 * back to the first tab.
 */
private const val INVALID_INDEX = -1

/**
 * Renders one of three footer variants. The JoinTeamButton variant takes its enabled and loading
 * flags straight from the state, so the view model controls repeat clicks.
 */
@Composable
private fun TeamLandingFooterView(
    state: TeamLandingFooterUiState,
    onJoinTeamButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box keeps the modifier's width applied even when the Empty state draws nothing inside
    // it.
    Box(modifier = modifier) {
        when (state) {
            is TeamLandingFooterUiState.Empty -> Unit
            is TeamLandingFooterUiState.JoinTeamButton -> GenesisButton(
                modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.oneAndHalf),
                style = GenesisButtonStyle.PRIMARY,
                label = stringResource(R.string.challenge_team_join_team),
                onClick = onJoinTeamButtonClicked,
                enabled = state.isEnabled,
                loading = state.isLoading,
            )
            is TeamLandingFooterUiState.UserRank -> UserRankCard(
                userLeaderboardEntryState = state.userRank,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Stateful entry point that binds a view model pair and a nullable nav controller to the stateless
 * layout below.
 */
@Composable
internal fun TeamLandingScreen(
    teamLandingViewModel: TeamLandingViewModel,
    teamLandingHeaderViewModel: TeamLandingHeaderViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    // Keyed on the view model, so the same flow is reused across recompositions and a new
    // subscription starts only when a different view model instance arrives.
    val uiState = remember(teamLandingViewModel) { teamLandingViewModel.uiState }.collectAsState()
    val context = LocalContext.current
    // Each method reference is remembered per view model, so every recomposition passes the same
    // callback instances down instead of fresh references.
    val onJoinTeamButtonClicked = remember(teamLandingViewModel) { teamLandingViewModel::onJoinTeamButtonClicked }
    val onCloseIconClicked = remember(teamLandingViewModel) { teamLandingViewModel::onBackButtonClicked }
    val onSettingsButtonClicked = remember(teamLandingViewModel) { teamLandingViewModel::onSettingsButtonClicked }
    val onTabSelected = remember(teamLandingViewModel) { teamLandingViewModel::onTabSelected }
    val onReactionButtonClicked = remember(teamLandingViewModel) { teamLandingViewModel::onReactionButtonClicked }
    val onReactionCountClicked = remember(teamLandingViewModel) { teamLandingViewModel::onReactionCountClicked }
    val onHighlightListLoadMore = remember(teamLandingViewModel) { teamLandingViewModel::onHighlightsListLoadMore }
    val onHighlightRetryButtonClicked = remember(teamLandingViewModel) { teamLandingViewModel::onHighlightRetryButtonClicked }
    val onViewAllParticipantsClicked = remember(teamLandingViewModel) { teamLandingViewModel::onViewAllParticipantsButtonClicked }
    val onInviteButtonClicked = remember(teamLandingViewModel) { teamLandingViewModel::onInviteButtonClicked }

    // Delegates to the stateless overload. The header screen is passed as a slot, so the layout
    // does not need the header view model.
    TeamLandingScreen(
        uiState = uiState.value,
        detailsContent = {
            TeamLandingHeaderScreen(
                teamLandingHeaderViewModel,
                navController,
                Modifier
                    .background(GenesisTheme.colors.surface.backgroundPrimary)
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .padding(top = GenesisTheme.spacing.oneAndHalf, bottom = GenesisTheme.spacing.one)
            )
        },
        onJoinTeamButtonClicked = onJoinTeamButtonClicked,
        onCloseIconClicked = onCloseIconClicked,
        onSettingsButtonClicked = onSettingsButtonClicked,
        onTabSelected = onTabSelected,
        onReactionButtonClicked = onReactionButtonClicked,
        onReactionCountClicked = onReactionCountClicked,
        onHighlightListLoadMore = onHighlightListLoadMore,
        onHighlightRetryButtonClicked = onHighlightRetryButtonClicked,
        onViewAllParticipantsClicked = onViewAllParticipantsClicked,
        onInviteButtonClicked = onInviteButtonClicked,
        modifier = modifier,
    )

    // Keys are the view model, nav controller and context. If any of them changes, the running
    // collection is cancelled and a new collector is built with the new values.
    LaunchedEffect(teamLandingViewModel, navController, context) {
        // collect suspends for as long as the effect stays in composition, so events are handled
        // only while this screen is shown.
        teamLandingViewModel.events.collect(TeamLandingEventCollector(navController, context))
    }
}

/**
 * The opt-in is needed for stickyHeader in the lazy list below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TeamLandingScreen(
    uiState: TeamLandingUiState,
    detailsContent: @Composable () -> Unit,
    onJoinTeamButtonClicked: () -> Unit,
    onCloseIconClicked: () -> Unit,
    onSettingsButtonClicked: () -> Unit,
    onTabSelected: (tab: TeamLandingPagerTab) -> Unit,
    onReactionButtonClicked: (model : HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    onReactionCountClicked: (model : HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    onHighlightListLoadMore: () -> Unit,
    onHighlightRetryButtonClicked: () -> Unit,
    onViewAllParticipantsClicked: () -> Unit,
    onInviteButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Copying the state into a local val lets the is-check smart-cast it, so data can be read
    // without a cast.
    val teamDetailsState = uiState.teamDetailsState
    // Every state other than Loaded falls to the progress bar. No top bar is drawn then, so the
    // close action is not reachable until the details load.
    if (teamDetailsState is Loaded) {
        val team = teamDetailsState.data
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            // The settings icon appears only when the user has joined the team, so
            // onSettingsButtonClicked cannot fire for a team the user is not in.
            GenesisTopAppBar(
                titleText = stringResource(R.string.challenge_team_details),
                leftActionType = GenesisTopAppBarLeftActionType.Cancel,
                leftAction = onCloseIconClicked,
                actions = {
                    if (team.hasJoined) {
                        GenesisButton(
                            label = stringResource(R.string.challenge_team_settings),
                            style = GenesisButtonStyle.SECONDARY_QUIET,
                            iconRes = Challenges.drawables.settingsIcon,
                            iconOnly = true,
                            onClick = onSettingsButtonClicked,
                        )
                    }
                }
            )

            // Retrying the highlights is only offered for the first five attempts
            var highlightRetryCount by rememberSaveable { mutableIntStateOf(0) }

            // weight(1f) gives the list all height the top bar and footer leave free, so the
            // footer stays pinned at the bottom. The navigation-bar insets pad the content so the
            // last items scroll clear of the system bar.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            ) {
                item {
                    detailsContent()
                }

                // A sticky header keeps the tabs pinned at the top once the details item scrolls
                // away.
                stickyHeader {
                    TeamLandingTabBar(
                        tabs = uiState.tabs,
                        tab = uiState.selectedTab,
                        onTabSelected = onTabSelected
                    )
                }

                // The selected tab decides which items follow the tab bar, so switching tabs
                // replaces the whole list body below it.
                when (uiState.selectedTab) {
                    TeamLandingPagerTab.Highlights -> {
                        // canRetry is worked out again on every recomposition. With the counter at
                        // 0 through 4 it is true, and at 5 it is false. The counter is saveable,
                        // so it survives configuration changes as long as the Loaded branch stays
                        // composed.
                        teamHighlightsTabContent(
                            addJoinTeamSpacing = !team.hasJoined,
                            paginationData = uiState.highlightCards,
                            teamRankState = uiState.teamRankState,
                            callbacks = TeamHighlightUiCallbacks(
                                onReactionButtonClicked,
                                onReactionCountClicked,
                                {
                                    // The count goes up before the retry is requested. After the
                                    // fifth click, canRetry turns false. Because the counter
                                    // lives inside the Loaded branch, it resets to zero if the
                                    // team details leave Loaded and come back.
                                    highlightRetryCount++
                                    onHighlightRetryButtonClicked()
                                },
                                onHighlightListLoadMore,
                            ),
                            canRetry = highlightRetryCount < 5,
                        )
                    }
                    // The leaderboard tab adds one content item, plus a trailing spacer when the
                    // user has not joined.
                    TeamLandingPagerTab.Leaderboard -> {
                        item {
                            // Arguments are positional apart from elevation, so their order must
                            // match TeamDetailsLeaderboardTabContent's parameter list.
                            TeamDetailsLeaderboardTabContent(
                                uiState.showEmptyLeaderboard,
                                uiState.showTeamLeaderboardInviteBanner,
                                uiState.leaderboardState,
                                onViewAllParticipantsClicked,
                                onInviteButtonClicked,
                                elevation = if (!team.hasJoined) {
                                    // A larger elevation value is used while the user has not
                                    // joined.
                                    GenesisTheme.spacing.five
                                } else {
                                    GenesisTheme.spacing.oneAndHalf
                                },
                            )
                        }
                        // For users who have not joined, the extra spacer at the end lets the last
                        // leaderboard content scroll out from behind the footer area.
                        if (!team.hasJoined) {
                            item {
                                Spacer(modifier = Modifier.height(GenesisTheme.spacing.five))
                            }
                        }
                    }
                }
            }

            // The footer sits outside the LazyColumn, so it does not scroll with the list.
            TeamLandingFooterView(
                state = uiState.footerState,
                onJoinTeamButtonClicked = onJoinTeamButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
    } else {
        // Shown for every non-Loaded team details state.
        GenesisCenteredIntermittentProgressBar()
    }
}

/**
 * Contains the tab bar with tab titles
 */
@Composable
private fun TeamLandingTabBar(
    tabs: List<TeamLandingPagerTab>,
    tab: TeamLandingPagerTab,
    onTabSelected: (tab: TeamLandingPagerTab) -> Unit,
    modifier: Modifier = Modifier
) {
    // The match is by equality, so the first tab equal to the selected one wins.
    val index = tabs.indexOfFirst {
        tab == it
    }

    // If the selected tab is missing from the list, or the list is empty, index is -1 and the row
    // falls back to index 0. For example, with tabs [Highlights, Leaderboard] and Leaderboard
    // selected, the index is 1. The empty divider lambda removes the row's default divider.
    GenesisTabRow(
        modifier = modifier,
        selectedTabIndex = if (index == INVALID_INDEX) 0 else index,
        divider = {}
    ) {
        // Tabs are drawn in list order, and each is marked selected by direct equality with the
        // selected tab rather than by index.
        tabs.forEach {
            // Clicking a tab calls onTabSelected even when that tab is already selected. Any
            // de-duplication is up to the view model.
            GenesisTab(
                selected = tab == it,
                text = stringResource(it.titleResId),
                onClick = {
                    onTabSelected(it)
                }
            )
        }
    }
}
