/*
 * Holds an optional minimum height in Compose snapshot state, so reading composables recompose
 * whenever it is reassigned.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

internal class MinimumHeightState(minHeight: Dp? = null) {
    var minHeight by mutableStateOf(minHeight)
}
