/*
 * Shows a list of items of any type as a horizontally scrolling row in which every item gets the
 * same width. That width comes from the width the parent allows. The caller draws each item's
 * content through a lambda, which runs inside a box of that fixed width.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun <T> HealthJourneyCarousel(
    items: List<T>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemWidthFraction: Float = 1f,
    itemUi: @Composable BoxScope.(T) -> Unit,
) {
    // An empty list emits nothing at all, so the modifier and the padding take up no space.
    if (items.isNotEmpty()) {
        BoxWithConstraints(
            modifier = modifier,
        ) {
            // Example: with maxWidth 360dp and horizontalPadding 16dp, a single item gets 360 - 32
            // = 328dp, which is exactly the span between the row's content padding on each side.
            val itemWidth = if (items.size == 1) {
                // Give the only item in the list the most screen real estate given the specified horizontal padding
                maxWidth - (horizontalPadding * 2)
            } else {
                // With several items the padding is not subtracted: a fraction of 0.8 on 360dp
                // gives each item 288dp.
                maxWidth * itemWidthFraction
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                horizontalArrangement = horizontalArrangement,
            ) {
                // A null key makes the row track items by their position, so any per-item state
                // follows the index and not the item if the list is reordered.
                items(
                    /* items = */
                    items,
                    /* key = */ null,
                    // Every item shares the same (null) content type
                    /* contentType = */ { null },
                ) { item ->
                    Box(
                        modifier = Modifier.width(itemWidth),
                    ) {
                        itemUi(item)
                    }
                }
            }
        }
    }
}
