package life.league.genesis.commons.compose.component.carousel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

/**
 * Class which holds a mutable state of a minimum height.
 */
internal class MinimumHeightState(minHeight: Dp? = null) {
    /**
     * Snapshot-backed, so composables reading minHeight recompose when it is reassigned.
     */
    var minHeight: Dp? by mutableStateOf(minHeight)

}
