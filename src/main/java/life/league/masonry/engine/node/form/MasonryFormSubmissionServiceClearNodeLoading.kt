/*
 * Clears the loading flag for one node through MasonryLoading, the reverse of setNodeLoading.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.core.state.primitives.MasonryLoading

suspend fun clearNodeLoading(
    stateController: MasonryStateController,
    nodeId: String
) {
    MasonryLoading.clearLoading(stateController, nodeId)
}
