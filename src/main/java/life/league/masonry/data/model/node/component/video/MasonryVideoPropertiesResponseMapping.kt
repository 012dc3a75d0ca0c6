/*
 * Converts a possibly null response into domain video properties, turning a null receiver or any
 * null field into an empty string.
 */
@file:JvmName("MasonryVideoPropertiesResponseKt")

package life.league.masonry.data.model.node.component.video

import life.league.masonry.domain.model.properties.MasonryVideoProperties

internal fun MasonryVideoPropertiesResponse?.toDomain() = MasonryVideoProperties(
    url = this?.url ?: "",
    thumbnail = this?.thumbnail ?: "",
    altText = this?.altText ?: "",
    transcript = this?.transcript ?: ""
)
