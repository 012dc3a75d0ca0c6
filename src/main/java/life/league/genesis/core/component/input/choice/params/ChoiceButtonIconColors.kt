package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Represents the color scheme used for the icon of Genesis Choice Button elements.
 *
 * @property selectedColor The color used when the Choice Button is selected.
 */
@Immutable
public data class ChoiceButtonIconColors(
    val selectedColor: Color,
)
