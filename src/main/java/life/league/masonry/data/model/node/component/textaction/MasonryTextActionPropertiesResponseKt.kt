/*
 * Maps a properties response to the domain model; a null receiver still yields an object, with
 * empty text and every other attribute null.
 */
package life.league.masonry.data.model.node.component.textaction

import life.league.masonry.domain.model.properties.MasonryTextActionProperties

fun MasonryTextActionPropertiesResponse?.toDomain(): MasonryTextActionProperties {
    return MasonryTextActionProperties(
        this?.text ?: "",
        this?.icon,
        this?.indicator,
        this?.size,
        this?.variant,
        this?.alignment,
    )
}
