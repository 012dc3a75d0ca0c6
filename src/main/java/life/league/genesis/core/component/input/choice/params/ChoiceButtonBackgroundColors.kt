/*
 * Holds one background colour per choice button state: disabled, or selected and unselected, each
 * at rest, pressed and hovered, with no focused colour.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.ui.graphics.Color

data class ChoiceButtonBackgroundColors(
    val disabledColor: Color,
    val unselectedColor: Color,
    val unselectedPressedColor: Color,
    val unselectedHoveredColor: Color,
    val selectedColor: Color,
    val selectedPressedColor: Color,
    val selectedHoveredColor: Color,
)
