/*
 * Holds one border colour per choice button state, covering the same seven states as the
 * background colours plus a focused colour.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.ui.graphics.Color

data class ChoiceButtonBorderColors(
    val disabledColor: Color,
    val unselectedColor: Color,
    val unselectedPressedColor: Color,
    val unselectedHoveredColor: Color,
    val selectedColor: Color,
    val selectedPressedColor: Color,
    val selectedHoveredColor: Color,
    val focusedColor: Color
)
