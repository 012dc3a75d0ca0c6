package life.league.masonry.data.model.node.component.basictable

import life.league.masonry.domain.model.properties.MasonryBasicTableProperties

/**
 * Hands the whole response object to the domain model as basicTablePropertiesResponse.
 */
internal fun MasonryBasicTablePropertiesResponse.toDomain() = MasonryBasicTableProperties(
    basicTablePropertiesResponse = this
)
