/*
 * Converts a status banner's domain properties into renderer properties. The leading icon is
 * copied field by field. Each child in each section of the given node becomes an engine node whose
 * parent info holds the banner's id and the child's position. The caller's parentNodeInfo is
 * attached only to the banner itself.
 */
@file:JvmName("MasonryStatusBannerPropertiesKt")

package life.league.masonry.domain.model.properties

import life.league.masonry.engine.core.node.async.AsyncHandler

import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.MasonryRESTNodeSection
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.node.properties.MasonryStatusBannerLeadingIcon
import life.league.masonry.engine.node.properties.MasonryStatusBannerRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * configKey, embedded, asyncTracker and asyncHandler go unchanged to every child mapping. The text
 * fields come from the receiver but the sections come from node, so both must describe the same
 * banner.
 */
fun MasonryStatusBannerProperties.toNodeProperties(
    node: MasonryDomainNode,
    configKey: String,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
    parentNodeInfo: MasonryParentNodeInfo?
): MasonryStatusBannerRendererProperties {
    // A null leading icon stays null.
    val mappedLeadingIcon = leadingIcon?.let {
        MasonryStatusBannerLeadingIcon(
            type = it.type,
            value = it.value,
            contentDescription = it.contentDescription
        )
    }

    // The index restarts at zero in each section. For example, two sections holding two children
    // and one child give indices 0, 1 and then 0.
    val sections = node.sections.map { section ->
        MasonryRESTNodeSection(
            name = section.name,
            items = section.items.mapIndexed { index, sectionNode ->
                sectionNode.toMasonryNode(
                    configKey = configKey,
                    asyncTracker = asyncTracker,
                    embedded = embedded,
                    asyncHandler = asyncHandler,
                    parentNodeInfo = MasonryParentNodeInfo(
                        parentId = node.id,
                        indexInParent = index
                    )
                )
            }
        )
    }
    // All mapped sections are passed on, whatever their names.
    return MasonryStatusBannerRendererProperties(
        status = status,
        heading = heading,
        headingLevel = headingLevel,
        body = body,
        leadingIcon = mappedLeadingIcon,
        sections = sections,
        parentInfo = parentNodeInfo,
        headerActionText = headerActionText,
        headerActionIndicator = headerActionIndicator,
        footerActionText = footerActionText,
        footerActionIndicator = footerActionIndicator
    )
}
