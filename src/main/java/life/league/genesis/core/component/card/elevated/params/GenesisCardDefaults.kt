/*
 * Supplies default values for elevated cards: border widths and radius read from GenesisTheme, an
 * overridable GenesisCardColors, one shared animation duration, and an animated elevation. The
 * getters are @Composable because they read the theme during composition.
 */
package life.league.genesis.core.component.card.elevated.params

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

public object GenesisCardDefaults {
    /**
     * This duration in milliseconds drives both the border color tween and the elevation tween.
     */
    public const val AnimationDuration: Int = 200
    private const val BorderAlphaOnPressed = 0.25f

    /**
     * Only an elevation of exactly 0.dp gets the reduced pressed alpha of 0.25. Any other value,
     * such as 4.dp, gives 1.0, so the pressed border stays fully opaque.
     */
    internal fun borderAlphaOnPressed(elevation: Dp) = when (elevation) {
        0.dp -> BorderAlphaOnPressed
        else -> 1.0f
    }

    public val borderWidth: Dp
        @Composable
        get() = GenesisTheme.border.width.card

    public val cardRadius: Dp
        @Composable
        get() = GenesisTheme.border.radius.card

    public val focusedBorderWidth: Dp
        /**
         * The focus border is as wide as the theme's thin and thick widths added together.
         */
        @Composable
        get() = GenesisTheme.border.width.thin + GenesisTheme.border.width.thick

    @Composable
    public fun colors(
        primary: Color = GenesisCardColor.Primary.toColor(),
        secondary: Color = GenesisCardColor.Secondary.toColor(),
        highlight: Color = GenesisCardColor.HighLight.toColor(),
        defaultBorderColor: Color = GenesisTheme.colors.onSurface.borderCard,
        hoveredBorderColor: Color = GenesisTheme.colors.interactive.actionPrimary,
        focusedBorderColor: Color = GenesisTheme.colors.interactive.focusOuter
    ): GenesisCardColors = GenesisCardColors(
        primary = primary,
        secondary = secondary,
        highlight = highlight,
        defaultBorderColor = defaultBorderColor,
        hoveredBorderColor = hoveredBorderColor,
        focusedBorderColor = focusedBorderColor
    )

    /**
     * When enabled is true the target is 0.dp whatever elevation is passed. When it is false the
     * target is elevation: with 4.dp it animates to 4.dp over 200 ms.
     */
    @Composable
    internal fun elevation(enabled: Boolean, elevation: Dp): State<Dp> =
        animateDpAsState(
            targetValue = if (enabled) 0.dp else elevation,
            animationSpec = tween(AnimationDuration)
        )
}
