/*
 * Supplies the tab animation duration and a composable factory that builds GenesisTabColors from
 * theme defaults. colors() reads the theme colors at call time. It remembers the resulting
 * DefaultGenesisTabColors, keyed on all seven colors, so the same instance comes back across
 * recompositions until any of them changes.
 */
package life.league.genesis.core.component.tabs.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Stable
@Suppress("MagicNumber")
object GenesisTabDefaults {
    /**
     * In milliseconds; used as the tween duration for both the text and icon color animations.
     */
    @Stable
    const val TabAnimationDuration = 200

    /**
     * selectedColor defaults to contentColor, so overriding only contentColor also changes the
     * selected color unless selectedColor is passed as well.
     */
    @Composable
    fun colors(
        contentColor: Color = GenesisTheme.colors.interactive.actionPrimary,
        containerColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
        selectedColor: Color = contentColor,
        unselectedColor: Color = GenesisTheme.colors.onSurface.textSubdued,
        pressedColor: Color = GenesisTheme.colors.interactive.actionPressed,
        hoveredColor: Color = GenesisTheme.colors.interactive.actionHovered,
        focusedColor: Color = GenesisTheme.colors.interactive.focusOuter
    ): GenesisTabColors = remember(
        contentColor,
        containerColor,
        selectedColor,
        unselectedColor,
        pressedColor,
        hoveredColor,
        focusedColor
    ) {
        // Rebuilt only when a key changes, so callers comparing instances see the same object
        // between recompositions.
        DefaultGenesisTabColors(
            contentColor = contentColor,
            containerColor = containerColor,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            pressedColor = pressedColor,
            hoveredColor = hoveredColor,
            focusedColor = focusedColor
        )
    }
}
