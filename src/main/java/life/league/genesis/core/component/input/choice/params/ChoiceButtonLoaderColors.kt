package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Represents the color scheme used for the loader of Genesis Choice Button elements.
 *
 * @property unselectedColor The color used when the Choice Button is unselected.
 * @property selectedColor The color used when the Choice Button is selected.
 */
@Immutable
public data class ChoiceButtonLoaderColors(
    val unselectedColor: Color,
    val selectedColor: Color,
)
