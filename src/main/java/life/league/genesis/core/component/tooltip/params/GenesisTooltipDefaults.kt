/*
 * Holds the tooltip's fixed fade durations and arrow sizes, along with the sizes and colors it
 * reads from the current theme.
 */
package life.league.genesis.core.component.tooltip.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

object GenesisTooltipDefaults {
    const val TooltipFadeInDuration = 150
    const val TooltipFadeOutDuration = 75

    private val ArrowWidth: Dp = 8.dp
    private val ArrowHeight: Dp = 6.dp

    internal val arrowWidth: Dp
        get() = ArrowWidth

    internal val arrowHeight: Dp
        get() = ArrowHeight

    val cornerRadius: Dp
        @Composable get() = GenesisTheme.border.radius.mediumSize

    val arrowPadding: Dp
        @Composable get() = GenesisTheme.spacing.one

    val minWidth: Dp
        /**
         * Adds the corner radius, the arrow padding and the 8.dp arrow width, so an 8.dp radius
         * and 4.dp padding give 20.dp.
         */
        @Composable get() = cornerRadius + (arrowPadding + ArrowWidth)

    val borderWidth: Dp
        @Composable get() = GenesisTheme.border.width.thin

    /**
     * Both colors default to the current theme's primary surface background and subdued border,
     * and either can be overridden.
     */
    @Composable
    fun colors(
        containerColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
        borderColor: Color = GenesisTheme.colors.onSurface.borderSubdued,
    ): GenesisTooltipColors {
        return GenesisTooltipColors(
            containerColor = containerColor,
            borderColor = borderColor
        )
    }
}
