/*
 * Converts loader properties to domain properties by passing the type string, or null for a null
 * receiver, to MasonryNodeLoaderType.from.
 */
@file:JvmName("MasonryLoaderPropertiesResponseKt")

package life.league.masonry.data.model.node.component.loader

import life.league.masonry.domain.model.properties.MasonryDomainNodeProperties
import life.league.masonry.domain.model.properties.MasonryNodeLoaderProperties
import life.league.masonry.domain.model.properties.MasonryNodeLoaderType

fun MasonryLoaderPropertiesResponse?.toDomain(): MasonryDomainNodeProperties =
  MasonryNodeLoaderProperties(MasonryNodeLoaderType.from(this?.loaderType))
