package life.league.genesis.commons.compose.component.input.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/** Defines the color strategy used by [GenesisCheckbox] and [GenesisTriStateCheckbox] */
interface CheckboxColors {
    /** Color of the [GenesisCheckbox] or [GenesisTriStateCheckbox] based on the current [enabled] and [state] */
    @Composable
    fun checkmarkColor(enabled: Boolean, state: ToggleableState): State<Color>

    /** Color of the [GenesisCheckbox] or [GenesisTriStateCheckbox] based on the current [enabled] and [state] */
    @Composable
    fun boxColor(enabled: Boolean, state: ToggleableState): State<Color>

    /** Color of the [GenesisCheckbox] or [GenesisTriStateCheckbox] based on the current [enabled] and [state] */
    @Composable
    fun borderColor(enabled: Boolean, state: ToggleableState, isError: Boolean): State<Color>
}
