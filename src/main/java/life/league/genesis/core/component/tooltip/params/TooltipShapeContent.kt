/*
 * Draws the TooltipShape for each arrow placement, one after another, as fixed 100 by 50 dp boxes
 * so their outlines can be compared by eye.
 */
package life.league.genesis.core.component.tooltip.params

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer

/**
 * Shows a [TooltipShape] for every [GenesisArrowPosition], one below the other.
 */
@Composable
internal fun tooltipShapeContent() {
    // Each dp value is converted to pixels with the current density because TooltipShape takes
    // plain pixel floats, so at density 2 the 6.dp arrow height becomes 12f.
    val cornerRadiusPx = with(LocalDensity.current) {
        GenesisTooltipDefaults.cornerRadius.toPx()
    }
    val arrowWidthPx = with(LocalDensity.current) {
        GenesisTooltipDefaults.arrowWidth.toPx()
    }
    val arrowHeightPx = with(LocalDensity.current) {
        GenesisTooltipDefaults.arrowHeight.toPx()
    }
    val arrowPaddingPx = with(LocalDensity.current) {
        GenesisTooltipDefaults.arrowPadding.toPx()
    }

    Column(
        modifier = Modifier.padding(10.dp),
    ) {
        // Iterates in declaration order, so the seven boxes run from TopLeft through BottomRight
        // and end with Hidden.
        GenesisArrowPosition.values().forEach { position ->
            val shape = TooltipShape(
                cornerRadius = cornerRadiusPx,
                arrowWidth = arrowWidthPx,
                arrowHeight = arrowHeightPx,
                arrowPadding = arrowPaddingPx,
                arrowPosition = position
            )

            // Clipping and the border use the same shape, so the 1.dp black outline follows the
            // corners and arrow instead of the box's plain rectangle.
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(50.dp)
                    .clip(shape)
                    .border(1.dp, Color.Black, shape)
            )

            HalfVerticalSpacer()

        }
    }
}
