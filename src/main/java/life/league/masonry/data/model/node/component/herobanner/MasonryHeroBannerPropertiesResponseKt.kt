/*
 * Maps the nullable data-layer hero banner properties onto the domain model, putting a fixed
 * fallback in place of every absent value. The domain object therefore always has its text, flags,
 * mode and tag list set. A null receiver yields empty strings, false flags, a null imageHeight,
 * "fit" as imageMode and no tags.
 */
package life.league.masonry.data.model.node.component.herobanner

import life.league.masonry.domain.model.properties.MasonryHeroBannerProperties
import life.league.masonry.domain.model.properties.MasonryHeroBannerTagProperties

fun MasonryHeroBannerPropertiesResponse?.toDomain():
        MasonryHeroBannerProperties = MasonryHeroBannerProperties(
    eyebrowText = this?.eyebrowText ?: "",
    headingText = this?.headingText ?: "",
    bodyText = this?.bodyText ?: "",
    buttonText = this?.buttonText ?: "",
    buttonIcon = this?.buttonIcon ?: "",
    imageUrl = this?.imageUrl ?: "",
    imageContentDescription = this?.imageContentDescription ?: "",
    iconUrl = this?.iconUrl ?: "",
    curvedBottomFlag = this?.curvedBottomFlag ?: false,
    includeSafeArea = this?.includeSafeArea ?: false,
    imageHeight = this?.imageHeight,
    imageMode = this?.imageMode ?: "fit",
    tags = this?.tags?.map {
        // Each tag is copied field by field; a null tags list becomes an empty list, not null.
        MasonryHeroBannerTagProperties(
            label = it.label,
            size = it.size,
            emphasis = it.emphasis,
            category = it.category,
            icon = it.icon,
            iconSource = it.iconSource,
            iconTint = it.iconTint,
            iconAltText = it.iconAltText
        )
    } ?: emptyList()
)
