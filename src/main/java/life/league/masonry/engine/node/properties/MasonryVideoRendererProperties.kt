/*
 * Bundles the four required strings a video renderer uses: url, thumbnail, alt text and
 * transcript.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryVideoRendererProperties(
    val url: String,
    val thumbnail: String,
    val altText: String,
    val transcript: String,
) : MasonryNodeProperties
