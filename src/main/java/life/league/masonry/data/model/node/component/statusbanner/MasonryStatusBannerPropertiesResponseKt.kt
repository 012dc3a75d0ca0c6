/*
 * Maps a possibly null status banner response to the domain MasonryStatusBannerProperties. A null
 * receiver or a null status or heading becomes an empty string. The other fields pass through
 * unchanged, and leadingIcon is rebuilt from its type, value and iconAltText.
 */
@file:JvmName("MasonryStatusBannerPropertiesResponseKt")

package life.league.masonry.data.model.node.component.statusbanner

import life.league.masonry.domain.model.properties.MasonryLeadingIcon
import life.league.masonry.domain.model.properties.MasonryStatusBannerProperties

/**
 * Safe to call on a null receiver; every field then comes out as an empty string or null.
 */
fun MasonryStatusBannerPropertiesResponse?.toDomain(): MasonryStatusBannerProperties {
    return MasonryStatusBannerProperties(
        status = this?.status.orEmpty(),
        heading = this?.heading.orEmpty(),
        headingLevel = this?.headingLevel,
        body = this?.body,
        leadingIcon = this?.leadingIcon?.let { MasonryLeadingIcon(it.type, it.value, it.iconAltText) },
        headerActionText = this?.headerActionText,
        headerActionIndicator = this?.headerActionIndicator,
        footerActionText = this?.footerActionText,
        footerActionIndicator = this?.footerActionIndicator
    )
}
