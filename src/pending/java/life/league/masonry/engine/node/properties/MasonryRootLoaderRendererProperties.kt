package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties
import kotlin.jvm.functions.Function2

/**
 * Renderer properties for a root loader node; rootLoader may be omitted, leaving null.
 */
data class MasonryRootLoaderRendererProperties(
    val rootLoader: Function2? = null,
) : MasonryNodeProperties
