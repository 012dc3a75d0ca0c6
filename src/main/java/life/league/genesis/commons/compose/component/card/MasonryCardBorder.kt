/*
 * Maps each card border style to a width and a color from the current theme. Every style except
 * NONE uses the theme's card border width, and they differ only in color: DEFAULT and SUBDUED use
 * surface border colors, while PRESSED and HOVERED use interactive action colors.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.theme.GenesisTheme

enum class MasonryCardBorder {
    NONE,
    DEFAULT,
    SUBDUED,
    PRESSED,
    HOVERED,
    ;

    /**
     * The defaults give a zero-width border with an unspecified color, which is exactly what NONE
     * returns.
     */
    class BorderOptions(
        val width: Dp = 0.dp,
        val color: Color = Color.Unspecified,
    )

    /**
     * Composable because every branch except NONE reads width and color tokens from the
     * GenesisTheme in scope.
     */
    @Composable
    internal fun getBorderShape() = when (this) {
        NONE -> BorderOptions()
        DEFAULT -> BorderOptions(
            width = GenesisTheme.border.width.card,
            color = GenesisTheme.colors.onSurface.borderDefault,
        )
        SUBDUED -> BorderOptions(
            width = GenesisTheme.border.width.card,
            color = GenesisTheme.colors.onSurface.borderSubdued,
        )
        PRESSED -> BorderOptions(
            width = GenesisTheme.border.width.card,
            color = GenesisTheme.colors.interactive.actionPressed,
        )
        HOVERED -> BorderOptions(
            width = GenesisTheme.border.width.card,
            color = GenesisTheme.colors.interactive.actionHovered,
        )
    }
}
