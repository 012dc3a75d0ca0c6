/*
 * Shows a centered row of dots under a horizontally scrolled row and marks the item that the
 * scroll position is nearest. ScrollRowDotsIndicator turns the ScrollState offset into an item
 * index inside a derived state, so the dots recompose only when that index changes.
 * DotsIndicatorContent then draws one tinted dot per item, using the selected drawable at that
 * index.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.R

@Composable
private fun DotsIndicatorContent(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(top = GenesisTheme.spacing.one),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If selectedIndex falls outside 0 until count, every dot is drawn unselected.
        repeat(count) { index ->
            val dotPainter = if (index == selectedIndex) {
                painterResource(R.drawable.league_genesis_recipes_masonry_im_dot_selected)
            } else {
                painterResource(R.drawable.league_genesis_recipes_masonry_im_dot_unselected)
            }

            // Spacers go only between dots, so none comes before the first one.
            if (index != 0) {
                ThreeQuartersHorizontalSpacer()
            }

            Image(
                painter = dotPainter,
                contentDescription = null,
                colorFilter = ColorFilter.tint(GenesisTheme.colors.interactive.actionSubdued),
            )
        }
    }
}

@Composable
fun ScrollRowDotsIndicator(
    scrollState: ScrollState,
    itemSize: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn when there are no items, and a zero item size would divide by zero below.
    if (itemCount == 0 || itemSize == 0) {
        return
    }

    // Keyed on all three inputs, so a new scroll state or new sizes rebuild the derived state
    // instead of keeping a stale one.
    val selectedIndex by remember(scrollState, itemSize, itemCount) {
        derivedStateOf {
            // Integer math adds a bias of maxValue / itemCount / 2 before dividing by the item
            // size. For example, with 4 items of 300 px and maxValue 900, the bias is 112: offset
            // 200 gives (200 + 112) / 300 = 1, and offset 900 gives 3.
            val index = (
                scrollState.value + (scrollState.maxValue / itemCount / 2)
                ) / itemSize

            // Clamped so that an offset plus bias past the last item still picks a valid dot.
            index.coerceIn(0, itemCount - 1)
        }
    }

    DotsIndicatorContent(
        count = itemCount,
        selectedIndex = selectedIndex,
        modifier = modifier,
    )
}
