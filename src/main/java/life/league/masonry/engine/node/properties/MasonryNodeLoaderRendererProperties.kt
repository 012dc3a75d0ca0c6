/*
 * Wraps the loader type chosen for a node loader renderer as node properties.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.domain.model.properties.MasonryNodeLoaderType
import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * Equality and copy depend only on loaderType.
 */
data class MasonryNodeLoaderRendererProperties(
    val loaderType: MasonryNodeLoaderType,
) : MasonryNodeProperties
