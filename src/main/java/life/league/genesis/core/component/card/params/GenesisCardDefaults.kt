/*
 * Supplies the card's default styling, which is read from GenesisTheme: a press-scale animation, a
 * color set and tokens for radius, border, shadow, spacing and focus outline. Every theme-reading
 * member is @Composable, so it can only be used during composition.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

object GenesisCardDefaults {
    const val DEFAULT_ANIMATION_DURATION_MILLIS = 200
    /**
     * A pressed card shrinks to 95% of its size, so a card 200dp wide renders about 190dp wide
     * when fully pressed.
     */
    private const val PRESSED_SCALE_FACTOR = 0.95f

    /**
     * Returns a State<Float> that animates toward 0.95f or 1f over a 200 ms tween each time
     * pressed changes; a change partway through continues from the current value toward the new
     * target.
     */
    @Composable
    internal fun animatedPressScale(pressed: Boolean) = animateFloatAsState(
        targetValue = if (pressed) PRESSED_SCALE_FACTOR else 1f,
        animationSpec = tween(DEFAULT_ANIMATION_DURATION_MILLIS),
        label = "ElevationAnimation",
    )

    /**
     * Every parameter defaults to a theme token, so callers override only the colors they need;
     * the hovered border reuses the primary action color.
     */
    @Composable
    internal fun colors(
        cardPrimary: Color = GenesisTheme.colors.surface.cardPrimary,
        cardSecondary: Color = GenesisTheme.colors.surface.cardSecondary,
        borderCard: Color = GenesisTheme.colors.onSurface.borderCard,
        actionPrimary: Color = GenesisTheme.colors.interactive.actionPrimary,
        focusOuter: Color = GenesisTheme.colors.interactive.focusOuter,
    ): GenesisCardColors {
        return GenesisCardColors(
            primary = cardPrimary,
            secondary = cardSecondary,
            defaultBorder = borderCard,
            hoveredBorder = actionPrimary,
            focusOutline = focusOuter,
        )
    }

    val cardRadius @Composable get() = GenesisTheme.border.radius.card

    val borderWidth @Composable get() = GenesisTheme.border.width.card

    val elevation @Composable get() = GenesisTheme.shadows.card

    val dismissibleButtonMinMediaHeight @Composable get() = GenesisTheme.spacing.four

    /**
     * The outline width is the sum of two theme widths, so with thick at 2dp and thin at 1dp the
     * outline would be 3dp wide.
     */
    val focusOutlineWidth @Composable get() = GenesisTheme.border.width.thick + GenesisTheme.border.width.thin

    val focusOutlineOffset @Composable get() = GenesisTheme.border.width.outerFocus
}
