package life.league.masonry.data.model.node.component.largecard

import life.league.masonry.data.model.node.shared.toDomain
import life.league.masonry.domain.model.properties.MasonryLargeCardProperties

/**
 * Callable on a null receiver: then every string becomes empty, badges an empty list and the flag
 * false, the same values the response defaults to.
 */
fun MasonryLargeCardPropertiesResponse?.toDomain() = MasonryLargeCardProperties(
    title = this?.title ?: "",
    description = this?.description ?: "",
    eyebrow = this?.eyebrow ?: "",
    imageUrl = this?.imageUrl ?: "",
    imageContentDescription = this?.imageContentDescription ?: "",
    badgesBackgroundColourHexCode = this?.badgesBackgroundColourHexCode ?: "",
    badges = this?.badges?.map { it.toDomain() } ?: emptyList(),
    ctaLabel = this?.ctaLabel ?: "",
    ctaIndicator = this?.ctaIndicator ?: "",
    isCtaLabelledByHeading = this?.isCtaLabelledByHeading ?: false,
)
