/*
 * Image data ready to render: the URL and alt text are required, and the caption is nullable.
 */
package life.league.masonry.engine.node.image

import life.league.masonry.engine.core.node.MasonryNodeProperties

internal data class MasonryImageRendererProperties(
    val url: String,
    val altText: String,
    val caption: String? = null,
) : MasonryNodeProperties
