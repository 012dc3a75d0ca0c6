/*
 * Places a popup menu beside its anchor for Compose's popup system. calculatePosition converts the
 * Dp offset and MenuVerticalMargin to pixels through density. It then takes the first horizontal
 * and the first vertical candidate that fit, reports the anchor and the resulting popup rectangle
 * to onPositionCalculated, and returns the popup's top-left corner. Horizontal offsets are
 * mirrored in right-to-left layouts. equals and hashCode both use all three properties, so
 * instances built from equal values compare equal.
 */
package app.ui.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Calculates the position of a Menu depending on the menu anchor. The x position of the menu will
 * be at the start of anchor plus [contentOffset].
 */
class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val margin = with(density) { MenuVerticalMargin.roundToPx() }
        // The sign flips in right-to-left layouts, so an offset of 8 px becomes -8.
        val roundedContentOffsetX = with(density) { contentOffset.x.roundToPx() } *
            (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }
        val x = anchorBounds.left + roundedContentOffsetX

        // Compute horizontal position.
        val leftToAlignLeft = x
        // Example with a zero offset: anchor left 100, anchor right 200 and popup width 150 give
        // leftToAlignLeft 100 and rightToAlignRight 50.
        val rightToAlignRight = anchorBounds.right - popupContentSize.width + roundedContentOffsetX

        val rightToAlignScreenRight = windowSize.width - popupContentSize.width
        val leftToAlignScreenLeft = 0
        // Left-to-right prefers start-edge alignment, then end-edge alignment, then a screen edge.
        // The screen's left edge is used only when the anchor starts left of the window.
        val edgeAlignedXOptions = if (layoutDirection == LayoutDirection.Ltr) {
            listOf(
                leftToAlignLeft,
                rightToAlignRight,
                if (anchorBounds.left < 0) leftToAlignScreenLeft else rightToAlignScreenRight
            )
        } else {
            listOf(
                rightToAlignRight,
                leftToAlignLeft,
                if (anchorBounds.right > windowSize.width) rightToAlignScreenRight else leftToAlignScreenLeft
            )
        }

        // Falls back to aligning the right edges when no option fits in the window.
        val x2 = edgeAlignedXOptions
            .firstOrNull {
                // A candidate fits only if it lies fully inside the window. With width 400 and
                // popup 150, candidate 300 fails because it ends at 450, while candidate 50 fits.
                it >= 0 && it + popupContentSize.width <= windowSize.width
            }
            ?: rightToAlignRight

        // Compute vertical position.
        val topToAlignBelow = maxOf(anchorBounds.bottom + contentOffsetY, margin)
        val topToAlignAbove = anchorBounds.top - popupContentSize.height + contentOffsetY
        // Centres the popup vertically on the anchor's top edge.
        val topToAlignCenter = anchorBounds.top - popupContentSize.height / 2 + contentOffsetY
        // Places the popup so its bottom sits one margin above the window's bottom.
        val topToAlignBottomScreen = windowSize.height - popupContentSize.height - margin

        // Tried in this order: below, above, centred, bottom of screen. Example with margin 16,
        // window 800, popup 300 and anchor top 560, bottom 600: below gives 600, which fails
        // because it ends at 900 and the limit is 784; above gives 260, which fits.
        val topBounds = listOf(
            topToAlignBelow,
            topToAlignAbove,
            topToAlignCenter,
            topToAlignBottomScreen
        )

        // Falls back to placing the menu above the anchor when no option fits within the margins.
        val y = topBounds
            .firstOrNull { top ->
                top >= margin && top + popupContentSize.height <= windowSize.height - margin
            }
            ?: topToAlignAbove

        // Runs on every calculation, before the offset is returned, with the popup rectangle in
        // the same coordinates as anchorBounds.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                left = x2,
                top = y,
                right = x2 + popupContentSize.width,
                bottom = y + popupContentSize.height
            )
        )
        return IntOffset(x2, y)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        // The callback is compared using its own equals.
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    /**
     * Combines the same three fields as equals, so equal providers hash alike.
     */
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=$contentOffset, density=$density, " +
            "onPositionCalculated=$onPositionCalculated)"
    }
}
