/*
 * Converts segmented-control domain properties into renderer properties. It copies the default
 * selected id and the control name, turns each control entry into an id/title list item, and
 * builds renderer child nodes from the domain node's sections.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.node.properties.MasonrySegmentedControlListItem
import life.league.masonry.engine.node.properties.MasonrySegmentedControlRendererProperties
import life.league.masonry.engine.core.node.async.AsyncHandler

/**
 * Sections are flattened in order, so sections [A, B] and [C] yield items A, B, C, and empty
 * sections add nothing. Every child gets the same configKey, tracker, embedded flag and async
 * handler.
 */
internal fun MasonrySegmentedControlProperties.toNodeProperties(
    node: MasonryDomainNode,
    embedded: Boolean,
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
): MasonrySegmentedControlRendererProperties = MasonrySegmentedControlRendererProperties(
    defaultSelectedControlId = defaultSelectedControlId,
    controlList = controlList.map { MasonrySegmentedControlListItem(it.id, it.title) },
    segmentedControlName = segmentedControlName,
    items = node.sections.flatMap { it.items }.map { panel ->
        panel.toMasonryNode(
            configKey = configKey,
            asyncTracker = asyncTracker,
            embedded = embedded,
            asyncHandler = asyncHandler,
        )
    },
)
