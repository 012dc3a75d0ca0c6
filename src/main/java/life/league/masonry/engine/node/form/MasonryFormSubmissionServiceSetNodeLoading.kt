/*
 * Marks one node as loading through MasonryLoading; clearNodeLoading undoes this for the same node
 * id.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.core.state.primitives.MasonryLoading

suspend fun setNodeLoading(
    stateController: MasonryStateController,
    nodeId: String
) {
    MasonryLoading.setLoading(stateController, nodeId)
}
