/*
 * Maps a nullable divider properties response to the domain model; a null response gives an empty
 * orientation and a null thickness.
 */
package life.league.masonry.data.model.node.component.divider

import life.league.masonry.domain.model.properties.MasonryDividerProperties

fun MasonryDividerPropertiesResponse?.toDomain():MasonryDividerProperties {
    return MasonryDividerProperties(
        orientation = this?.orientation.orEmpty(),
        thickness = this?.thickness
    )
}
