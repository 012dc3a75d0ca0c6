/*
 * Converts section header domain properties into renderer properties and can attach parent node
 * info.
 */
@file:JvmName("MasonrySectionHeaderPropertiesKt")

package life.league.masonry.domain.model.properties

import life.league.masonry.engine.node.properties.MasonrySectionHeaderRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * buttonLabel becomes ctaLabel; parentNodeInfo defaults to null, so a call without it yields a
 * null parentInfo.
 */
internal fun MasonrySectionHeaderProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null): MasonrySectionHeaderRendererProperties =
    MasonrySectionHeaderRendererProperties(
        headingText = headingText,
        ctaLabel = buttonLabel,
        parentInfo = parentNodeInfo,
        isCtaLabelledByHeading = isCtaLabelledByHeading,
        subtitle = subtitle,
    )
