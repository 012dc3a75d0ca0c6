/*
 * Records a dismissed card in its parent's state: if the parent info, its index and the parent id
 * are all present, the index is added to the dismissedList of the parent's
 * MasonryRootRendererProperties; otherwise nothing changes.
 */
package life.league.masonry.engine.node.renderer.legacy

import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.properties.MasonryRootRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

internal fun updateParentStateOnDismiss(
    parentNodeInfo: MasonryParentNodeInfo?,
    stateController: MasonryStateController
) {
    val nodeInfo = parentNodeInfo ?: return
    val indexInParent = nodeInfo.indexInParent ?: return
    val parentId = nodeInfo.parentId ?: return

    stateController.performActionOnState<MasonryRootRendererProperties>(parentId) {
        (value as MasonryRootRendererProperties).dismissedList.add(indexInParent)
    }
}
