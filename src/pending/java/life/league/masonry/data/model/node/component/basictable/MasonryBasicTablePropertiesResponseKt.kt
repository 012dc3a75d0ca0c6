package life.league.masonry.data.model.node.component.basictable

import life.league.masonry.domain.model.properties.MasonryBasicTableProperties

/**
 * Hands the whole response object to the domain model as response.
 */
internal fun MasonryBasicTablePropertiesResponse.toDomain() = MasonryBasicTableProperties(
    response = this
)
