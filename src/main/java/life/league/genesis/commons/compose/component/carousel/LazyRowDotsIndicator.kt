/*
 * Draws a row of page dots for a scrolling lazy list and highlights the dot for the item currently
 * in view. LazyRowDotsIndicator reads the list's LazyListState inside derivedStateOf, so it
 * recomposes only when the item count or the computed selected index changes. It then passes both
 * plain ints to LazyListDotsIndicatorContent, which only renders and does not depend on the list
 * state.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LazyRowDotsIndicator(
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    val count by remember { derivedStateOf { state.layoutInfo.totalItemsCount } }
    // With no items in the list, nothing is drawn at all.
    if (count == 0) return
    val currentIndex by remember {
        derivedStateOf {
            // The next dot is selected once the first visible item is scrolled past half its size
            val currentSize = state.layoutInfo.visibleItemsInfo.first()
            val amountOfVisibleOffset = state.firstVisibleItemScrollOffset
            // For example, if the first visible item is 300px wide, an offset of 149 keeps its
            // index selected, while an offset of 150 selects the next index.
            if (amountOfVisibleOffset < currentSize.size / 2) {
                state.firstVisibleItemIndex
            } else {
                state.firstVisibleItemIndex + 1
            }
        }
    }

    LazyListDotsIndicatorContent(
        pageCount = count,
        selectedIndex = currentIndex,
        modifier = modifier
    )
}

@Composable
internal fun LazyListDotsIndicatorContent(
    pageCount: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier.fillMaxWidth()
    ) {
        // Dot indices run from 0 to pageCount - 1; a selectedIndex outside that range leaves every
        // dot unselected.
        repeat(pageCount) {
            Image(
                if (it == selectedIndex) {
                    painterResource(id = R.drawable.league_genesis_commons_im_dot_selected)
                } else {
                    painterResource(id = R.drawable.league_genesis_commons_im_dot_unselected)
                },
                contentDescription = null,
                colorFilter = ColorFilter.tint(GenesisTheme.colors.interactive.iconDefault)
            )
            // Spacers go only between dots, never after the last one, so the centered row stays
            // balanced.
            if (it != pageCount - 1) {
                ThreeQuartersHorizontalSpacer()
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LazyListDotsIndicatorContentPreview(theme: GDSTheme) = GenesisTheme(theme) {
    // Shows five dots with the fourth one selected.
    LazyListDotsIndicatorContent(5, 3, Modifier)
}
