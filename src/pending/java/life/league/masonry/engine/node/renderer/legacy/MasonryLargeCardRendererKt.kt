/*
 * Sets the JVM class name for this file's top-level functions. The helper adds the card's index to
 * the parent root's dismissed list.
 */
@file:JvmName("MasonryLargeCardRendererKt")

package life.league.masonry.engine.node.renderer.legacy

import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.properties.MasonryRootRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

// records the dismissed card's index in the parent's dismissed list
internal fun updateParentStateOnDismiss(
    parentInfo: MasonryParentNodeInfo?,
    stateController: MasonryStateController
) {
    // If the index or the parent id is null, nothing is recorded.
    parentInfo?.indexInParent?.let { index ->
        parentInfo.parentId?.let {
            // The parent's state value must be MasonryRootRendererProperties, or the cast throws.
            stateController.performActionOnState(it) { state ->
                (state.value as MasonryRootRendererProperties).dismissedList.add(index)
            }
        }
    }
}
