/*
 * Defines the colors a radio button's container reads during composition. They are returned as
 * State so implementations may animate them; DefaultRadioButtonColors is the one
 * RadioButtonDefaults.colors builds.
 */
package life.league.genesis.core.component.input.radio.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface RadioButtonColors {

    @Composable
    fun backgroundColor(pressed: Boolean, hovered: Boolean): State<Color>

    @Composable
    fun focusedBorderColor(layout: GenesisRadioButtonLayout): State<Color>
}
