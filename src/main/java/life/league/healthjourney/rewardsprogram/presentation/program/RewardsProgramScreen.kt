/*
 * Renders the rewards program screen from a state flow, picking one of three views: a spinner
 * while loading, an error screen when an error message is present, or the loaded screen once tabs
 * and details exist. The loaded screen is a top bar, a scrolling list (header, sticky tabs, then
 * the selected tab's content) and a footer pinned below the list. User input leaves only through
 * the dispatch callback: tab taps send SelectTab, and each shown tab sends TabLoaded. TopBar and
 * the list share one LazyListState, so the title can fade in as the header scrolls away.
 */
package life.league.healthjourney.rewardsprogram.presentation.program

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.pages.GenesisTabView
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.healthjourney.rewardsprogram.presentation.program.components.RewardsProgramHeader
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramState
import life.league.healthjourney.rewardsprogram.presentation.progress.components.RewardsProgramFooter
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.navigation.NavController

/**
 * TopBar treats the item at this index as the header. That holds because the header item is
 * emitted first whenever details is non-null.
 */
private const val HEADER_LAZY_LIST_INDEX = 0

@Composable
fun RewardsProgramScreen(
    state: StateFlow<RewardsProgramState>,
    dispatch: (RewardsProgramActions) -> Unit,
    navController: NavController?,
) {
    // Reading the collected value makes this composable recompose on every emission of the flow.
    val currentState = state.collectAsState().value
    // The branch order sets priority: loading beats error, and error beats content. If no branch
    // matches, for example no tabs or null details without an error, nothing is drawn.
    when {
        currentState.isLoading -> GenesisCenteredIntermittentProgressBar()
        currentState.errorMessage.isNotEmpty() -> ErrorScreen(navController = navController)
        currentState.tabs.isNotEmpty() && currentState.details != null -> LoadedScreen(
            state = currentState,
            dispatch = dispatch,
            navController = navController
        )
        else -> Unit
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LoadedScreen(
    state: RewardsProgramState,
    dispatch: (RewardsProgramActions) -> Unit,
    navController: NavController?,
) {
    // Created here and passed down so TopBar and the LazyColumn read the same scroll position.
    val lazyListState = rememberLazyListState()
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(state = state, lazyListState = lazyListState, navController = navController)
        // weight(1f) gives the list the height left between the top bar and the footer, so the
        // footer stays at the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = lazyListState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        ) {
            state.details?.let { details ->
                item {
                    RewardsProgramHeader(details.header)
                }
            }
            // Keeps the tab row pinned at the top once the header item has scrolled out of view.
            stickyHeader {
                // A new flow is built from selectedTabIndex on each recomposition, so the
                // selection shown always comes from screen state. A tap only dispatches SelectTab
                // and moves once new state arrives.
                GenesisTabView(
                    MutableStateFlow(state.selectedTabIndex),
                    state.tabsTitlesRes.map { titleRes -> stringResource(titleRes) },
                    {},
                    { index -> dispatch(RewardsProgramActions.SelectTab(index)) },
                    Modifier.testTag("REWARDS_PROGRAM_SCREEN_TABS"),
                )
            }
            state.details?.let { details ->
                item {
                    // selectedTabIndex must be a valid index into tabs, otherwise this lookup
                    // throws.
                    state.tabs[state.selectedTabIndex].Content(
                        Modifier
                            .fillMaxSize()
                            .weight(1f),
                        dispatch,
                        details
                    )
                    // Sent once each time a tab is shown, naming the tab being shown.
                    val shownTabName = state.tabs[state.selectedTabIndex].name
                    // Keyed on the tab name, so the effect restarts when a differently named tab
                    // is shown or when this item re-enters composition after being scrolled off.
                    LaunchedEffect(shownTabName) {
                        dispatch(RewardsProgramActions.TabLoaded(shownTabName))
                    }
                }
            }
        }
        // Sits outside the list, so it stays visible at any scroll position; nothing is drawn when
        // footer is null.
        state.details?.footer?.let { footer ->
            Column {
                RewardsProgramFooter(footer.title, footer.body, footer.image)
            }
        }
    }
}

@Composable
private fun TopBar(state: RewardsProgramState, lazyListState: LazyListState, navController: NavController?) {
    // How far the header item has scrolled out of view: 0 at the top, 1 once it is gone
    val headerScrollFraction by remember {
        derivedStateOf {
            // Before the first layout no items are visible, so the header counts as fully shown.
            if (lazyListState.layoutInfo.visibleItemsInfo.isEmpty()) {
                0f
            } else if (lazyListState.firstVisibleItemIndex == HEADER_LAZY_LIST_INDEX) {
                // Offset divided by the header's height, e.g. 100 px scrolled of a 400 px header
                // gives 0.25.
                lazyListState.firstVisibleItemScrollOffset.toFloat() /
                    lazyListState.layoutInfo.visibleItemsInfo[0].size
            } else {
                // Any later first visible item means the header is entirely off screen.
                1f
            }
        }
    }
    // The title is only composed once the header has moved at all, and it stays hidden while the
    // fraction is exactly 0.
    val showTitle by remember { derivedStateOf { headerScrollFraction != 0f } }
    state.details?.let { details ->
        GenesisTopAppBar(
            title = {
                if (showTitle) {
                    // Alpha tracks the scroll fraction, so the title fades from invisible to fully
                    // opaque as the header leaves.
                    GenesisText(
                        details.header.title,
                        textStyle = GenesisTheme.typography.subtitleOne.copy(
                            color = GenesisTheme.colors.onSurface.textPrimary.copy(alpha = headerScrollFraction)
                        ),
                    )
                }
            },
            onNavigationClick = { navController?.popBackStack() },
        )
    }
}

@Composable
internal fun ErrorScreen(
    navController: NavController? = null,
    @DrawableRes image: Int = Challenges.drawables.errorImage,
) {
    // The close icon pops the back stack; with no controller the tap does nothing.
    Box(modifier = Modifier.fillMaxSize()) {
        GenesisIcon(
            GenesisTheme.icons.`interface`.close,
            stringResource(R.string.genesis_core_close),
            Modifier
                .padding(GenesisTheme.spacing.one)
                .clickable(role = Role.Button) { navController?.popBackStack() },
        )
        // The trailing callback is empty, so that action does nothing on this screen.
        GenericErrorScreen(false, Modifier.fillMaxSize(), image) {}
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
private fun ErrorScreenPreview(theme: GDSTheme) {
    // Wraps the error screen in the theme passed to the preview, with default arguments and no
    // navigation.
    GenesisTheme(theme) {
        ErrorScreen()
    }
}
