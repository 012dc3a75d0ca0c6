/*
 * Converts between arrow placements and horizontal slots, and gives the padding an arrow needs.
 * top() and bottom() attach a vertical edge to a HorizontalPosition, and toHorizontalPosition()
 * drops that edge. A round trip such as TopRight to Right to BottomRight therefore moves an arrow
 * to the other edge while keeping its slot. Hidden maps to Hidden in every direction.
 * extraPadding() adds arrowHeight on the arrow's edge only.
 */
@file:JvmName("GenesisArrowPositionKt")

package life.league.genesis.core.component.tooltip.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal fun HorizontalPosition.top(): GenesisArrowPosition = when (this) {
    HorizontalPosition.Left -> GenesisArrowPosition.TopLeft
    HorizontalPosition.Center -> GenesisArrowPosition.TopCenter
    HorizontalPosition.Right -> GenesisArrowPosition.TopRight
    HorizontalPosition.Hidden -> GenesisArrowPosition.Hidden
}

internal fun HorizontalPosition.bottom(): GenesisArrowPosition = when (this) {
    HorizontalPosition.Left -> GenesisArrowPosition.BottomLeft
    HorizontalPosition.Center -> GenesisArrowPosition.BottomCenter
    HorizontalPosition.Right -> GenesisArrowPosition.BottomRight
    HorizontalPosition.Hidden -> GenesisArrowPosition.Hidden
}

internal fun GenesisArrowPosition.toHorizontalPosition(): HorizontalPosition = when (this) {
    GenesisArrowPosition.TopLeft -> HorizontalPosition.Left
    GenesisArrowPosition.TopCenter -> HorizontalPosition.Center
    GenesisArrowPosition.TopRight -> HorizontalPosition.Right
    GenesisArrowPosition.BottomLeft -> HorizontalPosition.Left
    GenesisArrowPosition.BottomCenter -> HorizontalPosition.Center
    GenesisArrowPosition.BottomRight -> HorizontalPosition.Right
    GenesisArrowPosition.Hidden -> HorizontalPosition.Hidden
}

/**
 * For example, BottomCenter yields 6.dp of bottom padding and zero on the other sides, and Hidden
 * yields zero on every side.
 */
internal fun GenesisArrowPosition.extraPadding(): PaddingValues {
    return when (this) {
        GenesisArrowPosition.TopLeft,
        GenesisArrowPosition.TopCenter,
        GenesisArrowPosition.TopRight -> {
            PaddingValues(top = GenesisTooltipDefaults.arrowHeight)
        }

        GenesisArrowPosition.BottomLeft,
        GenesisArrowPosition.BottomCenter,
        GenesisArrowPosition.BottomRight -> PaddingValues(bottom = GenesisTooltipDefaults.arrowHeight)
        GenesisArrowPosition.Hidden -> PaddingValues(0.dp)
    }
}
