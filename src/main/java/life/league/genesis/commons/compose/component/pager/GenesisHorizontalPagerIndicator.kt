/*
 * Draws one outlined dot per pager page in a row and overlays a single filled dot that slides
 * across them as the pager scrolls. Both children sit in one Box, so the filled dot starts over
 * the first outline and is moved only by a horizontal pixel offset. Dp sizes become pixels during
 * composition, while the offset is computed in a lambda read at layout time, so scrolling
 * repositions the dot without recomposing.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import life.league.genesis.core.theme.GenesisTheme
import kotlin.math.max

@OptIn(ExperimentalPagerApi::class)
@Composable
fun GenesisHorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = GenesisTheme.colors.primary.backgroundDefault,
    borderColor: Color = GenesisTheme.colors.onSurface.borderDefault,
    horizontalPadding: Dp = 8.dp,
    verticalPadding: Dp = horizontalPadding,
    spacing: Dp = horizontalPadding,
    activeShape: Shape = CircleShape,
    borderShape: Shape = CircleShape,
) {
    // Pixel sizes are resolved in composition and captured by the offset lambda
    val horizontalPaddingPx = with(LocalDensity.current) { horizontalPadding.roundToPx() }
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }
    Box(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // horizontalPadding and verticalPadding act as each dot's width and height; with zero
            // pages the row is empty.
            repeat(pagerState.pageCount) {
                Box(
                    modifier = Modifier
                        .size(width = horizontalPadding, height = verticalPadding)
                        .border(1.dp, borderColor, borderShape)
                )
            }
        }
        // Declared after the Row so it draws on top of the outlines.
        Box(
            modifier = Modifier
                .offset { calculateIndicatorOffset(pagerState, spacingPx, horizontalPaddingPx) }
                .size(width = horizontalPadding, height = verticalPadding)
                .background(activeColor, activeShape)
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
private fun Density.calculateIndicatorOffset(
    pagerState: PagerState,
    spacing: Int,
    horizontalPadding: Int,
): IntOffset {
    // currentPageOffset adds the fractional scroll, so pos moves continuously between whole page
    // indices.
    val pos = pagerState.currentPage + pagerState.currentPageOffset
    // Each page step is one dot width plus one gap: 8px dots, 8px spacing and pos 1.5 give 24px.
    // The upper bound uses max so it stays 0 when pageCount is 0.
    val pageOffset = (spacing + horizontalPadding) * pos.coerceIn(0f, max(pagerState.pageCount - 1, 0).toFloat())
    return IntOffset(pageOffset.toInt(), 0)
}
