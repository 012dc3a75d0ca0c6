/*
 * Holds the resolved properties the box renderer reads: the child nodes, plus an optional border
 * flag and paddings where null means unset.
 */
package life.league.masonry.engine.node.box

import life.league.masonry.data.model.node.shared.MasonryPaddingsResponse
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryBoxRendererProperties(
    val items: List<MasonryNode>,
    val hasBorder: Boolean?,
    val paddings: MasonryPaddingsResponse?
) : MasonryNodeProperties
