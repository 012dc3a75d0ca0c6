/*
 * Declares the colours a checkbox asks for while composing: a background picked from press, hover
 * and disabled flags, a text colour from press, hover and toggle state, and a focus-border colour
 * per layout.
 */
package life.league.genesis.core.component.input.checkbox.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

@Stable
public interface CheckboxColors {

    @Composable
    public fun backgroundColor(
        pressed: Boolean,
        hovered: Boolean,
        disabled: Boolean
    ): State<Color>

    @Composable
    public fun textColor(
        pressed: Boolean,
        hovered: Boolean,
        state: ToggleableState
    ): State<Color>

    @Composable
    public fun focusedBorderColor(layout: GenesisCheckboxLayout): State<Color>
}
