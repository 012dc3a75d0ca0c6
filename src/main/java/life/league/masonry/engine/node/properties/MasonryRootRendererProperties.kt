/*
 * Bundles the child nodes, analytics flag, parent info, embedding flag and dismissal state that a
 * root renderer node receives.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * dismissedList is a Compose snapshot list, so composables that read it see its changes; the
 * default is evaluated per call, so each instance gets its own list.
 */
class MasonryRootRendererProperties(
    val items: List<MasonryNode>,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
    val embedded: Boolean = false,
    val dismissedList: SnapshotStateList<Int> = SnapshotStateList(),
) : MasonryNodeProperties
