/*
 * Builds the default RadioButtonColors from GenesisTheme. The instance is cached with remember,
 * keyed on all five colors, so it is rebuilt only when one of them changes.
 */
package life.league.genesis.core.component.input.radio.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

object RadioButtonDefaults {
    /**
     * Milliseconds for the background animation. It is kept separate from
     * RadioIndicatorDefaults.RadioAnimationDuration, though both are 200.
     */
    const val AnimationDuration: Int = 200


    /**
     * The neutral default is the pressed color at zero alpha, so animating between pressed and
     * neutral fades opacity rather than shifting hue.
     */
    @Composable
    fun colors(
        hoveredColor: Color = GenesisTheme.colors.input.backgroundHovered,
        pressedColor: Color = GenesisTheme.colors.input.backgroundPressed,
        neutralColor: Color = GenesisTheme.colors.input.backgroundPressed.copy(alpha = 0f),
        inlineFocusedColor: Color = GenesisTheme.colors.interactive.focusOuter,
        rowFocusedColor: Color = GenesisTheme.colors.interactive.focusInner,
    ): RadioButtonColors = remember(
        inlineFocusedColor,
        rowFocusedColor,
        hoveredColor,
        pressedColor,
        neutralColor,
    ) {
        DefaultRadioButtonColors(
            inlineFocusedColor = inlineFocusedColor,
            rowFocusedColor = rowFocusedColor,
            hoveredColor = hoveredColor,
            pressedColor = pressedColor,
            neutralColor = neutralColor,
        )
    }
}
