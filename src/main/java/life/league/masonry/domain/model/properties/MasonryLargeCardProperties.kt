/*
 * Defines a large card's domain data and converts it into renderer properties. The extension
 * groups the card's text, image and badge fields into one widget data object, and passes the CTA
 * fields and the optional parent info beside it.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData
import life.league.masonry.contract.data.MasonryWidgetBadge
import life.league.masonry.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

data class MasonryLargeCardProperties(
    val title: String,
    val description: String,
    val eyebrow: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val badgesBackgroundColourHexCode: String,
    val badges: List<MasonryBadge>,
    val ctaLabel: String,
    val ctaIndicator: String,
    val isCtaLabelledByHeading: Boolean,
): MasonryDomainNodeProperties

/**
 * parentNodeInfo defaults to null, so callers without a parent can omit it; it is handed on
 * unchanged as parentInfo.
 */
fun MasonryLargeCardProperties.toNodeProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null,
): MasonryLargeCardRendererProperties {
    return MasonryLargeCardRendererProperties(
        data = MasonryTextLargeVisualWidgetData(
            title = title,
            description = description,
            eyebrow = eyebrow,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            badgesBackgroundColourHexCode = badgesBackgroundColourHexCode,
            badges = badges.map { badge ->
                MasonryWidgetBadge(
                    text = badge.text,
                    iconUrl = badge.iconUrl,
                    iconContentDescription = badge.iconContentDescription,
                    backgroundColour = badge.backgroundColor,
                    applyIconTint = badge.applyIconTint,
                )
            },
        ),
        parentInfo = parentNodeInfo,
        ctaLabel = ctaLabel,
        ctaIndicator = ctaIndicator,
        isCtaLabelledByHeading = isCtaLabelledByHeading,
    )
}
