package life.league.genesis.recipes.masonry.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

/**
 * Holds an observable minimum height, or null when none is set.
 */
internal class MinimumHeightState(initialMinHeight: Dp? = null) {
	/**
	 * This is backed by Compose state, so composables reading minHeight recompose when it changes.
	 */
	var minHeight: Dp? by mutableStateOf(initialMinHeight)
}
