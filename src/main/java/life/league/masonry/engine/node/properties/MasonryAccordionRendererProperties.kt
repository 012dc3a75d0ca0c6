/*
 * Value holder for an accordion node: heading text and size, initial expanded state, divider
 * placement, and its child nodes.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryAccordionRendererProperties(
    val heading: String,
    val headingSize: String,
    val isExpanded: Boolean,
    val dividerPosition: String,
    val items: List<MasonryNode>,
) : MasonryNodeProperties
