/*
 * Maps a page header response and its domain node into renderer properties, taking the texts from
 * the response and the slot node from the node's sections.
 */
package life.league.masonry.engine.node.pageheader

import life.league.masonry.data.model.node.component.pageheader.MasonryPageHeaderPropertiesResponse
import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.core.node.async.AsyncHandler

internal fun MasonryPageHeaderPropertiesResponse?.toNodeProperties(
    node: MasonryDomainNode,
    configKey: String,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
): MasonryPageHeaderRendererProperties {
    // Only the first section named contentSlot is used; later sections with that name are ignored.
    val contentSlotSection = node.sections.firstOrNull { it.name == "contentSlot" }
    // Extra items are only logged, not rejected; with two items, the first is kept.
    if ((contentSlotSection?.items?.size ?: 0) > 1) {
        MasonryLogger.e(
            "MasonryPageHeaderProperties",
            "PageHeader node contains a section with the name 'contentSlot' but it contains more than one item",
            node,
        )
    }

    // A null response gives an empty heading and no subheading, and a missing or empty slot
    // section gives a null contentSlot.
    return MasonryPageHeaderRendererProperties(
        heading = this?.heading ?: "",
        subheading = this?.subheading,
        contentSlot = contentSlotSection?.items?.firstOrNull()?.toMasonryNode(
            configKey = configKey,
            asyncTracker = asyncTracker,
            embedded = embedded,
            asyncHandler = asyncHandler,
        ),
    )
}
