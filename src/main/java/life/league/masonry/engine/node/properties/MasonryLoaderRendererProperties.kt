/*
 * Chooses which loader to show by carrying one required LoaderType that has no default.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.legacy.data.models.LoaderType

data class MasonryLoaderRendererProperties(
    val loaderType : LoaderType
) : MasonryNodeProperties
