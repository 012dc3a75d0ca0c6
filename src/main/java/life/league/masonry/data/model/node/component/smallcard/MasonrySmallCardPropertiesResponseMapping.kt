/*
 * Converts a possibly null small-card response into the domain MasonrySmallCardProperties. A null
 * response becomes one with empty strings and no badges.
 */
@file:JvmName("MasonrySmallCardPropertiesResponseKt")

package life.league.masonry.data.model.node.component.smallcard

import life.league.masonry.data.model.node.shared.toDomain
import life.league.masonry.domain.model.properties.MasonrySmallCardProperties

fun MasonrySmallCardPropertiesResponse?.toDomain(): MasonrySmallCardProperties =
    MasonrySmallCardProperties(
        title = this?.title.orEmpty(),
        overline = this?.overline.orEmpty(),
        description = this?.description.orEmpty(),
        imageUrl = this?.imageUrl.orEmpty(),
        imageContentDescription = this?.imageContentDescription.orEmpty(),
        badgesBackgroundColourHexCode = this?.badgesBackgroundColourHexCode.orEmpty(),
        imageAlignment = this?.imageAlignment.orEmpty(),
        badges = this?.badges?.map { it.toDomain() } ?: listOf(),
    )
