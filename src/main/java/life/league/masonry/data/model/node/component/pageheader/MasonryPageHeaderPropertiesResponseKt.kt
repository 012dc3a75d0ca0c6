/*
 * Maps the page header properties response into its domain model by handing the whole response to
 * MasonryPageHeaderProperties.
 */
@file:JvmName("MasonryPageHeaderPropertiesResponseKt")

package life.league.masonry.data.model.node.component.pageheader

import life.league.masonry.domain.model.properties.MasonryPageHeaderProperties

internal fun MasonryPageHeaderPropertiesResponse.toDomain(): MasonryPageHeaderProperties =
    MasonryPageHeaderProperties(this)
