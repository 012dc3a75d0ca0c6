/*
 * Maps the network properties model to its domain type by passing the whole response into
 * MasonryComposableCardProperties.
 */
@file:JvmName("MasonryComposableCardPropertiesResponseKt")

package life.league.masonry.data.model.node.component.composablecard

import life.league.masonry.domain.model.properties.MasonryComposableCardProperties

internal fun MasonryComposableCardPropertiesResponse.toDomain() =
    MasonryComposableCardProperties(this)
