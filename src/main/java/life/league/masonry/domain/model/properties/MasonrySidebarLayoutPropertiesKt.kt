/*
 * Builds sidebar-layout renderer properties from a domain node. Every item across its sections
 * becomes a renderer node, and the four layout strings are copied as they are.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.node.properties.MasonrySidebarLayoutRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.engine.core.node.async.AsyncHandler

/**
 * parentNodeInfo may be null and is forwarded to every child conversion, along with configKey, the
 * tracker, the embedded flag and the async handler.
 */
internal fun MasonrySidebarLayoutProperties.toNodeProperties(
    node: MasonryDomainNode,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    configKey: String,
    asyncHandler: AsyncHandler,
    parentNodeInfo: MasonryParentNodeInfo?,
): MasonrySidebarLayoutRendererProperties {
    // The lambda parameter named node shadows the function's node argument, so inside map it is a
    // section item, not the layout node. Items follow section order, then item order.
    return MasonrySidebarLayoutRendererProperties(
        items = node.sections
            .flatMap { it.items }
            .map { node ->
                node.toMasonryNode(
                    configKey = configKey,
                    asyncTracker = asyncTracker,
                    embedded = embedded,
                    asyncHandler = asyncHandler,
                    parentNodeInfo = parentNodeInfo,
                )
            },
        spacing = spacing,
        sidebarSide = sidebarSide,
        sidebarSize = sidebarSize,
        verticalBreakpoint = verticalBreakpoint,
    )
}
