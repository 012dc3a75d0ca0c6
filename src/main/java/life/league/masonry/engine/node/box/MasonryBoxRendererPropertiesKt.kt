/*
 * Builds box renderer properties from a possibly null box response and its domain node, turning
 * every section item into a child node.
 */
package life.league.masonry.engine.node.box

import life.league.masonry.data.model.node.component.box.MasonryBoxPropertiesResponse
import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.core.node.async.AsyncHandler

internal fun MasonryBoxPropertiesResponse?.toNodeProperties(
    node: MasonryDomainNode,
    configKey: String,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler
): MasonryBoxRendererProperties {
    // Items from all sections are joined into one list in section order. For example, sections
    // holding 2 and 3 items give 5 children.
    val items = node.sections.flatMap { it.items }
        .map {
            it.toMasonryNode(
                configKey,
                asyncTracker,
                embedded,
                asyncHandler = asyncHandler
            )
        }
    // A null receiver still yields the items. Only hasBorder and paddings become null.
    return MasonryBoxRendererProperties(
        items = items,
        hasBorder = this?.hasBorder,
        paddings = this?.paddings
    )
}
