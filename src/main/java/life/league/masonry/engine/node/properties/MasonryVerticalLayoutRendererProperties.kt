/*
 * Groups what a vertical stack renderer needs: stack data, the child nodes to lay out, optional
 * parent info, and an embedded flag that defaults to false.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryStackData
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Each instance gets its own new snapshot list as the default dismissedList, so Compose can
 * observe changes to it; data-class equality also compares this list.
 */
data class MasonryVerticalLayoutRendererProperties(
    val data: MasonryStackData,
    val items: List<MasonryNode>,
    val parentInfo: MasonryParentNodeInfo? = null,
    val embedded: Boolean = false,
    val dismissedList: SnapshotStateList<Int> = SnapshotStateList(),
) : MasonryNodeProperties
