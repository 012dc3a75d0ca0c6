/*
 * Builds the stock CheckboxColors from theme colours; callers can override any single colour by
 * name while the others fall back to theme tokens.
 */
package life.league.genesis.core.component.input.checkbox.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

public object CheckboxDefaults {

    /**
     * Length in milliseconds of the background colour tween in
     * DefaultCheckboxColors.backgroundColor.
     */
    public const val AnimationDuration = 200

    @Composable
    public fun colors(
        textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        hoveredColor: Color = GenesisTheme.colors.input.backgroundHovered,
        pressedColor: Color = GenesisTheme.colors.input.backgroundPressed,
        neutralColor: Color = GenesisTheme.colors.input.backgroundPressed.copy(alpha = 0f),
        inlineFocusedColor: Color = GenesisTheme.colors.interactive.focusOuter,
        rowFocusedColor: Color = GenesisTheme.colors.interactive.focusInner
    ): CheckboxColors {
        return DefaultCheckboxColors(
            textColor = textColor,
            hoveredColor = hoveredColor,
            pressedColor = pressedColor,
            neutralColor = neutralColor,
            inlineFocusedColor = inlineFocusedColor,
            rowFocusedColor = rowFocusedColor,
        )
    }
}
