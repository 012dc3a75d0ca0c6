/*
 * Two composable tab bars that each stack a tab row above caller-supplied page content in a
 * Column. The first reads the selected page from a StateFlow and uses a fixed-width TabRow. The
 * second takes the selected index directly and uses a ScrollableTabRow. In both, a tab click only
 * reports its index through onPageChange, so the selection moves only once the caller updates the
 * flow or index.
 */
package life.league.genesis.commons.compose.component.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The selected index must stay within the bounds of tabs, because the indicator looks up
 * tabPositions by that index.
 */
@Composable
fun GenesisTabView(
    pageFlow: StateFlow<Int>,
    tabs: List<String>,
    tabSelection: @Composable (page: Int) -> Unit,
    onPageChange: (page: Int) -> Unit,
    modifier: Modifier = Modifier,
    tabTestTags: List<String> = emptyList(),
    indicatorColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    containerColor: Color = GenesisTheme.colors.surface.backgroundPrimary
) {
    // Collecting the flow as state recomposes the view whenever a new page is emitted, which keeps
    // the indicator and the content in step with it.
    val selectedIndex: Int = pageFlow.collectAsState().value
    Column(modifier = modifier) {
        // The indicator is a 2dp bar, filled with indicatorColor, that is moved under the selected
        // tab's position.
        TabRow(
            selectedTabIndex = selectedIndex,
            backgroundColor = containerColor,
            indicator = { tabPositions ->
                Box(
                    with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
                        .height(2.dp)
                        .background(indicatorColor, RectangleShape)
                )
            }
        ) {
            // getOrNull lets tabTestTags be shorter than tabs: with three tabs and two tags, the
            // third tab gets an empty tag instead of throwing.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = pageFlow.value == index,
                    onClick = { onPageChange(index) },
                    modifier = Modifier.setTestTagId(tabTestTags.getOrNull(index) ?: ""),
                    text = {
                        Text(text = title, style = GenesisTheme.typography.subtitleTwo)
                    },
                    selectedContentColor = indicatorColor,
                    unselectedContentColor = GenesisTheme.colors.onSurface.textPrimary
                )
            }
        }
        // The content lambda is given the collected index, so it renders the page that the row
        // highlights.
        tabSelection(selectedIndex)
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisTabViewPreview(theme: GDSTheme) = GenesisTheme(theme = theme) {
}

/**
 * With many tabs, the scrollable row lets them run past the screen width instead of squeezing them
 * into equal slots.
 */
@Composable
fun GenesisTabView(
    selectedIndex: Int,
    tabs: List<String>,
    tabSelection: @Composable (page: Int) -> Unit,
    onPageChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    tabTestTags: List<String> = emptyList(),
    indicatorColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    containerColor: Color = GenesisTheme.colors.surface.backgroundPrimary
) {
    Column(modifier = modifier) {
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            backgroundColor = containerColor,
            indicator = { tabPositions ->
                Box(
                    with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
                        .height(2.dp)
                        .background(indicatorColor, RectangleShape)
                )
            }
        ) {
            // Each tab's selected state comes from the same selectedIndex that places the
            // indicator.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = { onPageChange(index) },
                    modifier = Modifier.setTestTagId(tabTestTags.getOrNull(index) ?: ""),
                    text = {
                        Text(text = title, style = GenesisTheme.typography.subtitleTwo)
                    },
                    selectedContentColor = indicatorColor,
                    unselectedContentColor = GenesisTheme.colors.onSurface.textPrimary
                )
            }
        }
        // The caller renders the page for selectedIndex here, below the row.
        tabSelection(selectedIndex)
    }
}
