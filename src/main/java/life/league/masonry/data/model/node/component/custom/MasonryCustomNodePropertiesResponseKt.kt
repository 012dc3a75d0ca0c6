package life.league.masonry.data.model.node.component.custom

import life.league.masonry.domain.model.properties.MasonryCustomProperties

/**
 * A missing properties object becomes empty attributes.
 */
fun MasonryCustomNodePropertiesResponse?.toDomain(): MasonryCustomProperties {
    return MasonryCustomProperties(
        attributes = this?.attributes.orEmpty()
    )
}
