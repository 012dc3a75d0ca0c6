/*
 * Shows a header above a per-tab lazy list and slides it up as the list scrolls, until only the
 * sticky header at its bottom stays in view. The header column is measured once, and its height
 * sets both the list's top spacer and how far the header can move. The offset comes from the
 * list's scroll state, so the list and the header move together. The list is composed only after
 * the header has been measured.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import lists.StatefulLazyColumn

@Composable
fun CollapsibleHeaderWithTabs(
    header: @Composable ColumnScope.() -> Unit,
    stickyHeader: @Composable () -> Unit,
    selectedTab: Int,
    content: LazyListScope.(Int) -> Unit,
    modifier: Modifier = Modifier,
    listProvider: @Composable (Int, Dp, LazyListState) -> Unit?
) {
    // Keying on selectedTab gives each tab a fresh scroll position, and because the states below
    // are keyed on listState, they reset too, so the header is measured again.
    val listState = remember(selectedTab.toString()) { LazyListState() }
    var headerHeight by remember(listState) { mutableStateOf(0) }
    var stickyHeaderHeight by remember(listState) { mutableStateOf(0) }
    var headerMeasured by remember(listState) { mutableStateOf(false) }
    var stickyHeaderMeasured by remember(listState) { mutableStateOf(false) }
    // Most negative header offset: a 300px header whose sticky part is 80px gives -220.
    val maxOffset by remember(listState) { derivedStateOf { -headerHeight + stickyHeaderHeight } }
    // Slides the header up with the list until only the sticky header is left visible.
    val headerOffset by remember(listState) {
        derivedStateOf {
            // Item 0 is the spacer, so its scroll offset tracks the header: a 100px scroll gives
            // -100, and a 250px scroll is clamped to -220.
            if (listState.firstVisibleItemIndex == 0) {
                (-listState.firstVisibleItemScrollOffset).coerceIn(maxOffset, 0)
            } else {
                -headerHeight + stickyHeaderHeight
            }
        }
    }

    Box(modifier = modifier) {
        // Waiting for the measurement means the spacer gets the real header height and not 0.
        if (headerMeasured) {
            HorizontallyAnimatedContent(selectedTab) { tab ->
                val headerHeightDp = with(LocalDensity.current) { headerHeight.toDp() }
                // Falls back to a plain list when the provider supplies none for this tab.
                if (listProvider(tab, headerHeightDp, listState) == null) {
                    StatefulLazyColumn(Modifier.fillMaxSize(), listState) {
                        // The spacer matches the header's height, so the first real row starts
                        // just below the header.
                        item { Spacer(Modifier.height(headerHeightDp)) }
                        content(tab)
                    }
                }
            }
        }

        // Declared after the list, so it draws on top of it; the measured height includes the
        // sticky header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .offset { IntOffset(0, headerOffset) }
                .onGloballyPositioned {
                    // Only the first size is kept for each listState; later header size changes
                    // are ignored.
                    if (!headerMeasured) {
                        headerHeight = it.size.height
                        headerMeasured = true
                    }
                }
        ) {
            header()
            Box(
                modifier = Modifier.onGloballyPositioned {
                    if (!stickyHeaderMeasured) {
                        stickyHeaderHeight = it.size.height
                        stickyHeaderMeasured = true
                    }
                }
            ) {
                stickyHeader()
            }
        }
    }
}
