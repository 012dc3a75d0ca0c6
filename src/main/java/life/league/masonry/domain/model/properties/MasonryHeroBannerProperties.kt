/*
 * Holds the domain-level settings for a hero banner node and copies them field for field into the
 * renderer's data object. The extension function builds a MasonryHeroBannerRendererProperties
 * whose data carries each scalar field unchanged. Its tags are rebuilt one to one as
 * MasonryHeroBannerTag values in the same order. The optional parent info is passed through as
 * given.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.contract.data.MasonryHeroBannerData
import life.league.masonry.contract.data.MasonryHeroBannerTag
import life.league.masonry.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Only imageHeight is nullable among the scalar fields; tags default to an empty list, which maps
 * to an empty tag list in the renderer data.
 */
data class MasonryHeroBannerProperties(
    val eyebrowText: String,
    val headingText: String,
    val bodyText: String,
    val buttonText: String,
    val buttonIcon: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val iconUrl: String,
    val curvedBottomFlag: Boolean,
    val includeSafeArea: Boolean,
    val imageHeight: Int?,
    val imageMode: String,
    val tags: List<MasonryHeroBannerTagProperties> = emptyList()
) : MasonryDomainNodeProperties

/**
 * Converts hero banner properties to renderer properties.
 */
internal fun MasonryHeroBannerProperties.toNodeProperties(
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryHeroBannerRendererProperties {
    // parentInfo is null when the caller supplies no parent info, since null is the parameter's
    // default.
    return MasonryHeroBannerRendererProperties(
        data = MasonryHeroBannerData(
            eyebrowText = eyebrowText,
            headingText = headingText,
            bodyText = bodyText,
            buttonText = buttonText,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            iconUrl = iconUrl,
            curvedBottomFlag = curvedBottomFlag,
            includeSafeArea = includeSafeArea,
            imageHeight = imageHeight,
            imageMode = imageMode,
            buttonIcon = buttonIcon,
            tags = tags.map { tag ->
                MasonryHeroBannerTag(
                    label = tag.label,
                    size = tag.size,
                    emphasis = tag.emphasis,
                    category = tag.category,
                    icon = tag.icon,
                    iconSource = tag.iconSource,
                    iconTint = tag.iconTint,
                    iconAltText = tag.iconAltText
                )
            }
        ),
        parentInfo = parentNodeInfo
    )
}
