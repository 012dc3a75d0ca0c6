package life.league.genesis.core.component.tooltip.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * The constructor is internal, so outside this module instances come only from
 * GenesisTooltipDefaults.colors().
 */
data class GenesisTooltipColors internal constructor(
    private val containerColor: Color,
    private val borderColor: Color,
) {

    /**
     * Represents the container color for this tooltip.
     *
     * @return the container [Color] for this tooltip, as a [State].
     */
    @Composable
    internal fun containerColor(): State<Color> {
        // rememberUpdatedState keeps one State across recompositions and updates its value when
        // the color argument changes.
        return rememberUpdatedState(containerColor)
    }

    /**
     * Represents the border color for this tooltip.
     *
     * @return the border [Color] for this tooltip, as a [State].
     */
    @Composable
    internal fun borderColor(): State<Color> {
        return rememberUpdatedState(borderColor)
    }
}
