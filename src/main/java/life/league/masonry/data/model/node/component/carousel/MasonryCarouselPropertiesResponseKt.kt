/*
 * Converts a carousel properties response, which may be null, into the domain model; a null
 * receiver gives empty strings, showDotsIndicator false and a null maxItemWidth.
 */
package life.league.masonry.data.model.node.component.carousel

import life.league.masonry.domain.model.properties.MasonryCarouselProperties

internal fun MasonryCarouselPropertiesResponse?.toDomain(): MasonryCarouselProperties {
    return MasonryCarouselProperties(
        header = this?.header.orEmpty(),
        headerButtonText = this?.headerButtonText.orEmpty(),
        body = this?.body.orEmpty(),
        buttonText = this?.buttonText.orEmpty(),
        showDotsIndicator = this?.showDotsIndicator == true,
        maxItemWidth = this?.maxItemWidth
    )
}
