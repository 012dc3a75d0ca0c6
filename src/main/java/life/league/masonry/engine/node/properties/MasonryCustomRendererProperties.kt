/*
 * Properties for a custom widget node; only the widget data is required, while the analytics flag,
 * embedded flag, sections and dismissed list all have defaults.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.node.MasonryNodeSection
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import androidx.compose.runtime.snapshots.SnapshotStateList

class MasonryCustomRendererProperties(
    val widgetData: MasonryCustomWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val embedded: Boolean = false,
    val sections: List<MasonryNodeSection> = emptyList(),
    val dismissedList: SnapshotStateList<Int> = SnapshotStateList()
) : MasonryNodeProperties {
    /**
     * Not a constructor parameter, so it starts as null and can only be assigned after
     * construction, by code in this module.
     */
    internal var parentInfo: MasonryParentNodeInfo? = null
}
