package life.league.masonry.engine.core.debug.inspector

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Owns the currently selected node ID.
 */
class DebugSelectionController {
    /**
     * Null means nothing is selected; changes recompose every reader of this value.
     */
    var selectedNodeId by mutableStateOf<String?>(null)
}
