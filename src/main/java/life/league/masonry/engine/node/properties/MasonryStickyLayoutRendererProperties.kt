/*
 * Holds a sticky layout node's children, split into main, header and footer lists, with optional
 * spacing and parent info.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The default expression creates a fresh Compose snapshot list for each instance, so dismissed
 * entries are never shared between layouts.
 */
class MasonryStickyLayoutRendererProperties(
    val main: List<MasonryNode>,
    val header: List<MasonryNode>,
    val footer: List<MasonryNode>,
    val spacing: String? = null,
    val parentInfo: MasonryParentNodeInfo? = null,
    val embedded: Boolean = false,
    val dismissedList: SnapshotStateList<Int> = SnapshotStateList()
) : MasonryNodeProperties
