/*
 * Divider node settings: orientation as text and a thickness that may be null.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryDividerRendererProperties(
    val orientation: String,
    val thickness: String?,
) : MasonryNodeProperties
