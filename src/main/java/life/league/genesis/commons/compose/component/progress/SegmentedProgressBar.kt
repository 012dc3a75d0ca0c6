/*
 * Draws a horizontal bar split into equal segments with fixed gaps, filled either by a fraction or
 * by a count of whole segments. Each public composable checks its input, converts height and gap
 * from dp to pixels, reports progress through progressSemantics, and paints on a Canvas twice:
 * every segment in the track color, then the filled part in the progress color. The two private
 * drawSegments overloads share one segment-width formula and mirror positions for right-to-left
 * layouts.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun SegmentedProgressIndicator(
    progress: Float,
    segments: Int,
    modifier: Modifier = Modifier,
    progressColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    trackColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    segmentHeight: Dp = 4.dp,
    segmentGap: Dp = 8.dp,
) {
    // check throws IllegalStateException, so a bad fraction fails composition instead of drawing.
    check(progress in 0f..1f) { "Invalid progress $progress" }
    // segments is a divisor in drawSegments, so zero is rejected here.
    check(segments > 0) { "Number of segments must be greater than 0" }
    val segmentHeightPx = with(LocalDensity.current) { segmentHeight.toPx() }
    val segmentGapPx = with(LocalDensity.current) { segmentGap.toPx() }

    // The track must be drawn first: later drawRect calls paint over earlier ones, so swapping the
    // two calls would hide the progress.
    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .height(segmentHeight)
    ) {
        // Draw the track (background)
        drawSegments(
            progress = 1f, // Full track
            color = trackColor,
            segmentHeight = segmentHeightPx,
            segments = segments,
            segmentGap = segmentGapPx
        )

        // Draw the progress segments
        drawSegments(
            progress = progress,
            color = progressColor,
            segmentHeight = segmentHeightPx,
            segments = segments,
            segmentGap = segmentGapPx
        )
    }
}

@Composable
fun SegmentedProgressIndicator(
    completedSegments: Int,
    totalSegments: Int,
    modifier: Modifier = Modifier,
    progressColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    trackColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    segmentHeight: Dp = 4.dp,
    segmentGap: Dp = 8.dp,
) {
    check(completedSegments in 0..totalSegments) { "Invalid completed segments: $completedSegments" }
    check(totalSegments > 0) { "Number of segments must be greater than 0" }

    val segmentHeightPx = with(LocalDensity.current) { segmentHeight.toPx() }
    val segmentGapPx = with(LocalDensity.current) { segmentGap.toPx() }

    Canvas(
        modifier = modifier
            .progressSemantics(completedSegments.toFloat() / totalSegments)
            .height(segmentHeight)
    ) {
        // Draw the track (background)
        drawSegments(
            filledSegments = totalSegments,
            color = trackColor,
            segmentHeight = segmentHeightPx,
            segments = totalSegments,
            segmentGap = segmentGapPx
        )

        // Draw the progress (completed segments)
        drawSegments(
            filledSegments = completedSegments,
            color = progressColor,
            segmentHeight = segmentHeightPx,
            segments = totalSegments,
            segmentGap = segmentGapPx
        )
    }
}

/**
 * Fills continuously, so the fill can end partway through a segment.
 */
private fun DrawScope.drawSegments(
    progress: Float,
    color: Color,
    segmentHeight: Float,
    segments: Int,
    segmentGap: Float,
) {
    val totalWidth = size.width
    // Example: width 100, 3 segments, gap 8 gives segment width 28. At progress 0.5, endOffset is
    // 1 * 8 + 84 * 0.5 = 50, which is the middle of the second segment (36 to 64).
    val segmentWidth = (totalWidth - (segmentGap * (segments - 1))) / segments
    val totalSegmentWidth = segmentWidth * segments
    val isLtr = layoutDirection == LayoutDirection.Ltr

    // Horizontal position where the filled part ends, counting the gaps it passes
    val endOffset = if (isLtr) {
        (progress * segments).toInt() * segmentGap + totalSegmentWidth * progress
    } else {
        // In RTL the same distance is measured from the right edge, so endOffset becomes the
        // leftmost x the fill may reach.
        totalWidth - ((progress * segments).toInt() * segmentGap + totalSegmentWidth * progress)
    }
    val startOffset = if (isLtr) 0f else totalWidth

    for (i in 0 until segments) {
        val segmentOffset = (segmentWidth + segmentGap) * i
        val left: Float
        val right: Float
        if (isLtr) {
            left = startOffset + segmentOffset
            // Clipping at endOffset cuts the partly filled segment. In the example it is drawn
            // from 36 to 50.
            right = (left + segmentWidth).coerceAtMost(endOffset)
        } else {
            right = totalWidth - segmentOffset
            left = (right - segmentWidth).coerceAtLeast(endOffset)
        }

        // LTR tests the segment's left edge, so the partly filled segment is still drawn; at
        // progress 0 the first segment passes with zero width.
        if ((isLtr && segmentOffset <= endOffset) || (!isLtr && right > endOffset)) {
            drawRect(
                color = color,
                topLeft = Offset(left, 0f),
                size = Size(right - left, segmentHeight)
            )
        }
    }
}

private fun DrawScope.drawSegments(
    filledSegments: Int,
    color: Color,
    segmentHeight: Float,
    segments: Int,
    segmentGap: Float,
) {
    val canvasWidth = size.width
    val segmentWidth = (canvasWidth - (segmentGap * (segments - 1))) / segments

    for (i in 0 until segments) {
        val startX = if (layoutDirection == LayoutDirection.Ltr) {
            i * (segmentWidth + segmentGap)
        } else {
            // Counts from the right edge, so with width 100 and segment width 28, segment 0 starts
            // at 72.
            canvasWidth - ((i + 1) * segmentWidth) - (i * segmentGap)
        }

        // Fills segment indices below filledSegments, which starts at the reading-direction edge
        // in both layouts.
        if (i < filledSegments) {
            drawRect(
                color = color,
                topLeft = Offset(startX, 0f),
                size = Size(segmentWidth, segmentHeight)
            )
        }
    }
}
