package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors of the text of Genesis Choice Button elements.
 *
 * @property unselectedColor The color used when the Choice Button is unselected.
 * @property selectedColor The color used when the Choice Button is selected.
 * @property disabledColor The color used when the Choice Button is disabled.
 */
@Immutable
public data class ChoiceButtonTextColors(
    val unselectedColor: Color,
    val selectedColor: Color,
    val disabledColor: Color,
)
