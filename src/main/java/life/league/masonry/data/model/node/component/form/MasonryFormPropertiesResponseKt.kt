/*
 * Maps form properties to the domain object MasonryFormProperties, ignoring the receiver because
 * it holds no data.
 */
@file:JvmName("MasonryFormPropertiesResponseKt")

package life.league.masonry.data.model.node.component.form

import life.league.masonry.domain.model.properties.MasonryFormProperties

fun MasonryFormPropertiesResponse.toDomain(): MasonryFormProperties {
    return MasonryFormProperties
}
