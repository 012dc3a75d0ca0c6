/*
 * Works out where a tooltip popup sits next to its anchor and which arrow it should show, as a
 * Compose PopupPositionProvider. calculatePosition builds several horizontal and vertical
 * candidate offsets and orders each set by the preferred arrow position. It keeps the first
 * candidate in each set that fits inside the window, with a fixed fallback if none does. The
 * chosen horizontal candidate's tag decides which arrow variant each vertical candidate carries,
 * so the horizontal choice must come first. The final arrow is passed to onArrowPositionCalculated
 * before the offset is returned, so a caller can draw the matching shape.
 */
package life.league.genesis.core.component.tooltip.params

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.BottomCenter
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.BottomLeft
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.BottomRight
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.TopCenter
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.TopLeft
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.TopRight
import life.league.genesis.core.component.tooltip.params.HorizontalPosition.Center
import life.league.genesis.core.component.tooltip.params.HorizontalPosition.Left
import life.league.genesis.core.component.tooltip.params.HorizontalPosition.Right

/**
 * contentOffset is a gap in dp that is turned into pixels with density on each call.
 * preferredArrowPosition only sets the order in which candidates are tried, except for Hidden,
 * which always produces a hidden arrow.
 */
data class TooltipPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val preferredArrowPosition: GenesisArrowPosition = BottomLeft,
    val onArrowPositionCalculated: (GenesisArrowPosition) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Holds the anchor's top edge, not its middle; the above-anchor and centred vertical
        // candidates both measure from it.
        val anchorCenterY = anchorBounds.top

        // The dp offset is rounded to whole pixels; x shifts the horizontal candidates and y
        // pushes the popup away from the anchor vertically.
        val dx = density.run { contentOffset.x.roundToPx() }
        val dy = density.run { contentOffset.y.roundToPx() }

        //Horizontal
        val rightHorizontalPosition = HorizontalOffset(
            offset = anchorBounds.left + dx,
            horizontalPosition = Left
        )

        // The candidate above puts the popup's left edge at the anchor's left plus dx and tags it
        // Left; this one lines the popup's right edge up with the anchor's right minus dx, so it
        // extends leftward, and tags it Right.
        val leftHorizontalPosition = HorizontalOffset(
            offset = anchorBounds.right - dx - popupContentSize.width,
            horizontalPosition = Right
        )

        // Centres the popup on the anchor: with anchor left 100, anchor width 40, popup width 200
        // and dx 0, the offset is 100 + 20 - 100 = 20.
        val centerHorizontalPosition = HorizontalOffset(
            offset = anchorBounds.left + anchorBounds.width / 2 + dx - popupContentSize.width / 2,
            horizontalPosition = Center
        )

        // The two fixed candidates pin the popup flush to the window's right edge or to x = 0, and
        // both are tagged Hidden.
        val fixedLeftHorizontalPosition = HorizontalOffset(
            offset = windowSize.width - popupContentSize.width,
            horizontalPosition = HorizontalPosition.Hidden
        )

        val fixedRightHorizontalPosition = HorizontalOffset(
            offset = 0,
            horizontalPosition = HorizontalPosition.Hidden
        )

        // Horizontal
        val possibleHorizontalPositions = when (preferredArrowPosition.toHorizontalPosition()) {
            // Each order starts with the candidate for the preferred side, tries the other two,
            // and ends with one fixed candidate: flush right when the anchor starts at or after x
            // = 0, flush at 0 otherwise.
            Left   -> sequenceOf(rightHorizontalPosition, leftHorizontalPosition, centerHorizontalPosition,
                    if (anchorBounds.left >= 0) fixedLeftHorizontalPosition
                    else fixedRightHorizontalPosition)

            Center -> sequenceOf(centerHorizontalPosition, rightHorizontalPosition, leftHorizontalPosition,
                    if (anchorBounds.left >= 0) fixedLeftHorizontalPosition
                    else fixedRightHorizontalPosition)

            Right  -> sequenceOf(leftHorizontalPosition, rightHorizontalPosition, centerHorizontalPosition,
                    if (anchorBounds.left >= 0) fixedLeftHorizontalPosition
                    else fixedRightHorizontalPosition)

                HorizontalPosition.Hidden -> sequenceOf(rightHorizontalPosition, leftHorizontalPosition, centerHorizontalPosition,
                    if (anchorBounds.left >= 0) fixedLeftHorizontalPosition
                    else fixedRightHorizontalPosition)
        }

        val rightHorizontal =
            possibleHorizontalPositions.firstOrNull {
                // A candidate fits only when the popup lies wholly within 0 to the window width.
                // Example: window 1000, popup 300, anchor 800 to 900, dx 0, preferring Left: 800 +
                // 300 = 1100 overflows, so the Right-tagged 900 - 300 = 600 wins. If nothing fits,
                // the popup is pinned to the right edge.
                it.offset >= 0 && it.offset + popupContentSize.width <= windowSize.width
            } ?: fixedLeftHorizontalPosition


        //Vertical
        val topBottomOffset = OffsetWithArrow(
            offset = anchorBounds.bottom + dy,
            arrowPosition = rightHorizontal.horizontalPosition
                .top()
        )

        // Places the popup above the anchor's top with a gap of dy. If it would start above the
        // window, the offset becomes Int.MAX_VALUE / 2 so that the fit check below rejects it.
        val bottomTopOffset = OffsetWithArrow(
            offset = (anchorCenterY - dy - popupContentSize.height)
                .let { if (it < 0) Int.MAX_VALUE / 2 else it },
            arrowPosition = rightHorizontal.horizontalPosition
                .bottom()
        )

        // Straddles the anchor's top edge and has no arrow; it is the last resort when no vertical
        // candidate fits.
        var centerOffset = OffsetWithArrow(
            offset = anchorCenterY - popupContentSize.height / 2,
            arrowPosition = GenesisArrowPosition.Hidden
        )

        val fixedBottomOffset = OffsetWithArrow(
            offset = windowSize.height - popupContentSize.height,
            arrowPosition = GenesisArrowPosition.Hidden
        )

        //Vertical
        val possibleVerticalOffsets = when (preferredArrowPosition) {
            // Top arrows try below the anchor first, and bottom arrows or Hidden try above first;
            // the centred and bottom-pinned candidates come after.
            TopLeft, TopCenter, TopRight      ->
                sequenceOf(topBottomOffset, bottomTopOffset, centerOffset, fixedBottomOffset)

            BottomLeft, BottomCenter, BottomRight, GenesisArrowPosition.Hidden ->
                sequenceOf(bottomTopOffset, topBottomOffset, centerOffset, fixedBottomOffset)
        }

        // Only the popup's bottom edge is checked here, because the above-anchor candidate's top
        // edge is already guarded by its sentinel. Example: window height 2000, anchor top 100 and
        // bottom 150, popup height 200, dy 10, preferring BottomLeft: 100 - 10 - 200 is negative,
        // so that candidate is rejected, and 150 + 10 = 160 fits with the top-arrow variant.
        val rightVertical = possibleVerticalOffsets
            .firstOrNull { it.offset + popupContentSize.height <= windowSize.height }
            ?: centerOffset

        // A Hidden preference overrides whatever arrow the chosen candidate carries.
        val finalArrowPosition =  if (preferredArrowPosition == GenesisArrowPosition.Hidden) {
            GenesisArrowPosition.Hidden
        } else {
            rightVertical.arrowPosition
        }

        // The callback runs on every positioning pass, before the offset is returned.
        this.onArrowPositionCalculated(finalArrowPosition)
        return IntOffset(
            x = rightHorizontal.offset,
            y = rightVertical.offset,
        )
    }
}
