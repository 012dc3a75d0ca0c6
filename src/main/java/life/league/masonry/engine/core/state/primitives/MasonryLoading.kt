/*
 * Keeps a per-node loading flag in the state controller's extension store. setLoading and
 * clearLoading write true or false under a node id, and collectState reads the same entry back as
 * Compose state, so a composable collecting that node sees later writes.
 */
package life.league.masonry.engine.core.state.primitives

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.state.MasonryStateController

data class MasonryLoading(
    val isLoading: Boolean,
) {
    companion object {
        /**
         * The fallback is not linked to the controller, so setLoading and clearLoading on that
         * node never reach it, and it keeps showing defaultValue, which is not loading unless a
         * caller passes otherwise.
         */
        @Composable
        fun collectState(
            controller: MasonryController,
            nodeId: String,
            defaultValue: MasonryLoading = MasonryLoading(isLoading = false),
        ): State<MasonryLoading> {
            // Falls back to a local remembered state when no flow exists for the node
            return (
                controller.stateController
                    .extensionController()
                    .stateFlow<MasonryLoading>(nodeId, defaultValue)
                    ?.collectAsState()
                    ?: remember { mutableStateOf(defaultValue) }
            )
        }

        fun clearLoading(
            stateController: MasonryStateController,
            nodeId: String,
        ) {
            stateController.extensionController().updateState<MasonryLoading>(
                nodeId,
                MasonryLoading(isLoading = false),
            )
        }

        /**
         * Pairs with clearLoading on the same nodeId: each call replaces the stored value, so the
         * last write wins.
         */
        fun setLoading(
            stateController: MasonryStateController,
            nodeId: String,
        ) {
            stateController.extensionController().updateState<MasonryLoading>(
                nodeId,
                MasonryLoading(isLoading = true),
            )
        }
    }
}
