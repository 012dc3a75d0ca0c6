/*
 * Renders the all-challenges screen by turning a view model's state and events into UI and
 * navigation. The public stateful entry point collects the view model's ui state and one-shot
 * events, then hands the state and the view model's callbacks to a stateless base screen. The base
 * screen draws a top app bar and then loading, error or loaded content, depending on the State
 * wrapper. Loaded content is a tab view with an optional tab row, which switches between the solo
 * and group lists by indexing state.tabs with state.selectedTab. Navigation runs only through the
 * events flow, and previews feed the base screen fixed Loaded states.
 */
package life.league.healthjourney.challenges.challenge.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.healthjourney.challenges.components.LoadingScreen
import life.league.healthjourney.challenges.navigation.navigateToChallenge
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Ui toolkit components
 */

@Composable
private fun TabRow(
    selectedTab: Int,
    tabs: List<ChallengeTypeTab>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    tabTitles: List<String> = emptyList()
) {
    // selectedTab must be a valid index into tabs, because tabPositions is indexed with it to
    // place the 2dp indicator; with two tabs and selectedTab 1, the bar sits under the second tab.
    TabRow(
        selectedTabIndex = selectedTab,
        containerColor = GenesisTheme.colors.surface.backgroundPrimary,
        indicator = { tabPositions ->
            Box(
                modifier
                    .tabIndicatorOffset(tabPositions[selectedTab])
                    .height(2.dp)
                    .background(GenesisTheme.colors.interactive.actionPrimary)
            )
        },
    ) {
        // One Tab is emitted per entry in list order, so the index passed to onTabSelected is the
        // entry's position in tabs.
        tabs.forEachIndexed { index, tab ->
            // Titles serve as test tags; a missing title falls back to an empty tag
            val title = tabTitles.getOrNull(index) ?: ""
            // A click only reports the index; the highlighted tab changes once the caller
            // recomposes with a new selectedTab.
            Tab(
                selected = selectedTab == index,
                onClick = {
                    onTabSelected(index)
                },
                modifier = Modifier.testTag(title),
                text = {
                    GenesisText(
                        text = stringResource(tab.tabTitle),
                        style = GenesisTextStyle.SMALL_EMPHASIZED
                    )
                }
            )
        }
    }
}

/**
 * Stacks an optional tab row above the content and passes the current selectedTab to the content
 * lambda. tabTitles defaults to empty, so callers that omit it give every tab an empty test tag.
 */
@Composable
private fun TabView(
    selectedTab: Int,
    tabs: List<ChallengeTypeTab>,
    showTabRow: Boolean,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    tabTitles: List<String> = emptyList(),
    content: @Composable (tabIndex: Int) -> Unit
) {
    Column(modifier = modifier) {
        // When the row is hidden, the content still receives selectedTab, so a single list can be
        // shown with no way to switch.
        if (showTabRow) {
            TabRow(
                selectedTab = selectedTab,
                tabs = tabs,
                onTabSelected = onTabSelected,
                tabTitles = tabTitles
            )
        }
        content(selectedTab)
    }
}

/**
 * navController defaults to the controller found from the hosting View, so the default needs a
 * View inside a navigation host; findNavController throws when none is found.
 */
@Composable
fun ViewAllChallengesScreen(
    viewModel: ViewAllChallengesViewModel,
    modifier: Modifier = Modifier,
    navController: NavController = LocalView.current.findNavController()
) {
    // remember keyed on viewModel keeps the same flow across recompositions, and collectAsState
    // with no initial value reads the StateFlow's current value first.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsState()
    ViewAllChallengesScreen(
        state = uiState,
        onBackClick = viewModel::onBackButtonClicked,
        onTabSelected = viewModel::onTabSelected,
        onChallengeClick = viewModel::onChallengeClicked,
        onRetryClick = viewModel::onTryAgainButtonClicked,
        modifier = modifier
    )

    // Keyed on viewModel, so collection starts once, restarts only for a new view model, and is
    // cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                // A back request pops the back stack; a challenge request forwards the event's
                // challengeId to the navigateToChallenge helper.
                ViewAllChallengesViewModel.Event.NavigateBack -> navController.popBackStack()
                is ViewAllChallengesViewModel.Event.NavigateToChallenge -> navController.navigateToChallenge(event.challengeId)
            }
        }
    }
}

/**
 * Loaded screens
 */

@Composable
private fun ViewAllChallengesScreenLoaded(
    state: ViewAllChallengesUiState,
    onTabSelected: (Int) -> Unit,
    onChallengeClick: (ChallengeCardUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the Loaded branch reaches this, so the lists and tab settings come straight from the
    // loaded ui state.
    TabView(
        selectedTab = state.selectedTab,
        tabs = state.tabs,
        showTabRow = state.showTabRow,
        onTabSelected = onTabSelected,
        modifier = modifier
    ) { tabIndex ->
        val tab = state.tabs[state.selectedTab]
        // The tab is read again from state; with tabs [SOLO, GROUP] and selectedTab 1, the group
        // list is shown.
        when (tab) {
            // Solo tab: uses the solo title and description strings and state.soloChallenges, with
            // card clicks forwarded unchanged.
            ChallengeTypeTab.SOLO -> ChallengesTabScreen(
                title = stringResource(id = R.string.challenge_solo_tab_title),
                description = stringResource(id = R.string.challenge_solo_tab_description),
                challengesList = state.soloChallenges,
                onChallengeClick = onChallengeClick,
            )

            // Group tab: the same layout, fed by the group strings and state.groupChallenges.
            ChallengeTypeTab.GROUP -> ChallengesTabScreen(
                title = stringResource(id = R.string.challenge_group_tab_title),
                description = stringResource(id = R.string.challenge_group_tab_description),
                challengesList = state.groupChallenges,
                onChallengeClick = onChallengeClick
            )
        }
    }
}

/**
 * Previews. The fake view models they were written with exist nowhere, so they show the stateless
 * screen with the default (empty) lists.
 */

@ExcludeFromGeneratedCoverageReport
@Composable
fun ViewAllGroupChallengesScreenPreview(
    theme: GDSTheme
) {
    // Sets selectedTab from GROUP's ordinal with the row hidden, which shows the group list only
    // if DEFAULT.tabs is in enum order.
    GenesisTheme(theme) {
        ViewAllChallengesScreen(
            state = Loaded(ViewAllChallengesUiState.DEFAULT.copy(selectedTab = ChallengeTypeTab.GROUP.ordinal, showTabRow = false)),
            onBackClick = {},
            onTabSelected = {},
            onChallengeClick = {},
            onRetryClick = {},
            modifier = Modifier
        )
    }
}

/**
 * Same group selection as the preview above, but with the tab row left as DEFAULT sets it.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ViewAllGroupChallengesTabsScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ViewAllChallengesScreen(
            state = Loaded(ViewAllChallengesUiState.DEFAULT.copy(selectedTab = ChallengeTypeTab.GROUP.ordinal)),
            onBackClick = {},
            onTabSelected = {},
            onChallengeClick = {},
            onRetryClick = {},
            modifier = Modifier
        )
    }
}

/**
 * Keeps DEFAULT's selected tab and hides the tab row.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ViewAllSoloChallengesScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ViewAllChallengesScreen(
            state = Loaded(ViewAllChallengesUiState.DEFAULT.copy(showTabRow = false)),
            onBackClick = {},
            onTabSelected = {},
            onChallengeClick = {},
            onRetryClick = {},
            modifier = Modifier
        )
    }
}

/**
 * Shows DEFAULT unchanged, so tab row visibility and selection are whatever DEFAULT holds.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ViewAllSoloChallengesTabsScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ViewAllChallengesScreen(
            state = Loaded(ViewAllChallengesUiState.DEFAULT),
            onBackClick = {},
            onTabSelected = {},
            onChallengeClick = {},
            onRetryClick = {},
            modifier = Modifier
        )
    }
}

/**
 * Base Screen
 */

@Composable
internal fun ViewAllChallengesScreen(
    state: State<ViewAllChallengesUiState>,
    onBackClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onChallengeClick: (ChallengeCardUiModel) -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The app bar sits outside the state switch, so back navigation stays available while loading
    // or after a failure.
    Column(modifier = modifier) {
        GenesisTopAppBar(
            title = {
                GenesisText(text = stringResource(R.string.challenge_all_challenges_title))
            },
            onNavigationClick = onBackClick
        )

        // Uninitialized is drawn like Loading, and Failed shows a full-size error screen whose
        // retry button calls onRetryClick.
        when (state) {
            is Loaded -> ViewAllChallengesScreenLoaded(
                state = state.data,
                onTabSelected = onTabSelected,
                onChallengeClick = onChallengeClick,
                modifier = Modifier.fillMaxSize()
            )

            is Loading, is Uninitialized -> LoadingScreen(Modifier.fillMaxSize())
            is Failed -> GenericErrorScreen(
                modifier = Modifier.fillMaxSize(),
                onTryAgainButtonClicked = onRetryClick
            )
        }
    }
}
