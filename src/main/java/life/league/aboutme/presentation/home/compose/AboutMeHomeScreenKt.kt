/*
 * Renders the About Me home screen from a StateFlow of AboutMeHomeState and turns every user
 * interaction into an AboutMeHomeActions value passed to dispatch, so navigation and loading are
 * handled by whoever owns the state. On first composition it requests the details. It then stacks
 * an optional toolbar, a header that appears only once the user has loaded, and the content of the
 * tabs. The tab list and the selected index both come from state, so the state owner must keep
 * state.selectedTab within the bounds of state.tabs.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import life.league.aboutme.R
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.AboutMeHomeActions
import life.league.aboutme.presentation.home.AboutMeHomeState
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.RewardsViews
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.navigation.NavController

@Composable
fun AboutMeHomeScreen(
    aboutMeHomeState: StateFlow<AboutMeHomeState>,
    navigation: NavController?,
    showTopAppBar: Boolean,
    showPoints: Boolean,
    showMenu: Boolean,
    showToolbar: Boolean,
    deepLink: String?,
    dispatch: (AboutMeHomeActions) -> Unit,
    drawables: AboutMeDrawables,
    tabDistribution: GenesisTabDistribution,
    views: RewardsViews?,
    modifier: Modifier = Modifier,
    showChevron: Boolean = false,
    showBackButton: Boolean = true
) {
    // Keyed on the constant true, this effect runs once when the screen enters composition and is
    // not restarted on recomposition, so the fetch is dispatched once per entry rather than on
    // every state change.
    LaunchedEffect(true) {
        dispatch(AboutMeHomeActions.FetchAboutMeDetails)
    }

    Column(modifier = modifier) {
        // Each new emission from the flow updates state and recomposes this column.
        val state by aboutMeHomeState.collectAsState()

        if (showToolbar) {
            // The back action is wired only when showBackButton is true; otherwise
            // onNavigationClick receives null.
            GenesisTopAppBar(
                title = {},
                modifier = Modifier
                    .testTag("top app bar"),
                isDark = false,
                onNavigationClick = if (showBackButton)
                    {
                        { dispatch(AboutMeHomeActions.NavigateBack(navigation)) }
                    } else null,
                actions = {
                    if (showMenu) {
                        // The menu icon needs both showMenu and a non-null deepLink, so with no
                        // deepLink the actions slot stays empty; inside the branch deepLink is
                        // smart-cast to String for OnClickMenu.
                        when {
                            deepLink != null -> {
                                IconButton(
                                    onClick = { dispatch(AboutMeHomeActions.OnClickMenu(deepLink, navigation)) },
                                    modifier = Modifier.testTag("More options icon")
                                ) {
                                    GenesisIcon(
                                        drawables.homeScreenAppBarEndIcon,
                                        stringResource(R.string.about_me_action_content_description),
                                    )
                                }
                            }
                        }
                    }
                },
                elevation = 0.dp
            )
        }

        // The context is read during composition so that the NavigateToLink lambdas below can
        // capture it and pass it with each link action.
        val context = LocalContext.current

        if (showTopAppBar) {
            // Only Loaded draws the header; Loading, Uninitialized and Failed all leave this area
            // empty.
            when (val user = state.user) {
                is Loading, is Uninitialized -> {
                    // no-op
                }
                is Failed -> {
                }
                is Loaded -> {
                    AboutMeHomeScreenHeader(user.data,
                        showPoints,
                        drawables,
                        views,
                        onPointsClick = { dispatch(AboutMeHomeActions.NavigateToRewards(navigation)) },
                        navController = navigation,
                        showChevron = showChevron
                    )
                }
            }
        }

        // With two or more tabs, a tab row is drawn above the selected tab's content. With exactly
        // one tab, only its content is shown. With no tabs, nothing is drawn below the header.
        if (state.tabs.size > 1) {
            // Titles are collected in the same order as state.tabs, so titles[index] matches each
            // tab, and each title is blank until its flow first emits. For example, with tabs [A,
            // B] and selectedTab 1, B is highlighted and B's content is drawn.
            val titles = state.tabs.map { it.title.collectAsState(initial = "").value }
            GenesisTabRow(
                selectedTabIndex = state.selectedTab,
                modifier = Modifier.testTag("tabs view"),
                distribution = tabDistribution
            ) {
                state.tabs.forEachIndexed { index, _ ->
                    GenesisTab(
                        selected = state.selectedTab == index,
                        text = titles[index],
                        onClick = { dispatch(AboutMeHomeActions.SelectTab(index)) }
                    )
                }
            }

            // state.selectedTab is used directly as a list index, so it must lie between 0 and
            // tabs.size - 1.
            state.tabs[state.selectedTab].Content(
                { link -> dispatch(AboutMeHomeActions.NavigateToLink(link, navigation, context)) }
            )
        } else if (state.tabs.size == 1) {
            state.tabs[0]
                .Content({ link -> dispatch(AboutMeHomeActions.NavigateToLink(link, navigation, context)) })
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun AboutMeHomeScreenPreview(theme: GDSTheme) {
    // The three preview functions only apply the given theme and draw no content inside it.
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun AboutMeHomeScreenWithoutMenuPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun AboutMeHomeScreenWithoutToolbar(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}
