/*
 * Properties for a carousel node, pairing carousel data with its child nodes and a list of
 * per-item analytics data, plus an analytics flag defaulting to true and optional parent info.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Unless one is passed in, each instance gets its own empty SnapshotStateList, so snapshot readers
 * are notified whenever entries are added or removed.
 */
class MasonryCarouselRendererProperties(
    val data: MasonryCarouselData,
    val items: List<MasonryNode>,
    val itemsAnalyticsNames: ArrayList<ContainerItemAnalyticsData>,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
    val dismissedList: SnapshotStateList<Int> = SnapshotStateList(),
) : MasonryNodeProperties
