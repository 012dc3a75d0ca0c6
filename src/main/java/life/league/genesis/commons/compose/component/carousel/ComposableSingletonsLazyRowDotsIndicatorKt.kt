/*
 * Holds fixed composable content that renders LazyListDotsIndicatorContent with constant
 * arguments.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.runtime.Composable

internal val lazyRowDotsIndicatorSampleContent: @Composable () -> Unit = {
    LazyListDotsIndicatorContent(3, 1)
}
