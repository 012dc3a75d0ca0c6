/*
 * Holds a page header's required heading, optional subheading and optional nested node rendered in
 * its content slot.
 */
package life.league.masonry.engine.node.pageheader

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

public data class MasonryPageHeaderRendererProperties(
    val heading: String,
    val subheading: String? = null,
    val contentSlot: MasonryNode? = null,
) : MasonryNodeProperties
