/*
 * Turns accordion domain properties into renderer properties. The four heading and layout fields
 * are copied unchanged, while the child items come from the domain node passed in rather than from
 * the properties themselves.
 */
@file:JvmName("MasonryAccordionPropertiesKt")

package life.league.masonry.domain.model.properties

import life.league.masonry.engine.core.node.async.AsyncHandler

import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.node.properties.MasonryAccordionRendererProperties

fun MasonryAccordionProperties.toNodeProperties(
    node: MasonryDomainNode,
    embedded: Boolean,
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
): MasonryAccordionRendererProperties =
    MasonryAccordionRendererProperties(
        heading = headingText,
        headingSize = headingSize,
        isExpanded = isExpanded,
        dividerPosition = dividerPosition,
        items = node.sections.flatMap { it.items }.map { dataResponse ->
            dataResponse.toMasonryNode(
                configKey = configKey,
                asyncTracker = asyncTracker,
                embedded = embedded,
                asyncHandler = asyncHandler,
            )
        },
    )
