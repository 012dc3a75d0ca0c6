/*
 * Records a dismissed card by adding its index to its parent's dismissed list.
 */
@file:JvmName("MasonrySmallCardRendererKt")

package life.league.masonry.engine.node.renderer.legacy

import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.properties.MasonryRootRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

// Marks the card's index as dismissed in the parent node's state.
internal fun MasonryParentNodeInfo?.updateParentStateOnDismiss(
    stateController: MasonryStateController
) {
    // Returns without change when the receiver, its index or its parent id is null.
    val index = this?.indexInParent ?: return
    val nodeId = this?.parentId ?: return
    // For example, index 2 under parent id "p" adds 2 to that parent's dismissedList.
    stateController.performActionOnState<MasonryRootRendererProperties>(nodeId) {
        (value as MasonryRootRendererProperties).dismissedList.add(index)
    }
}
