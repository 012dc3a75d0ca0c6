/*
 * Carries the child nodes of a sidebar layout plus four optional settings kept as raw strings,
 * each defaulting to null.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonrySidebarLayoutRendererProperties(
    val items: List<MasonryNode>,
    val spacing: String? = null,
    val sidebarSide: String? = null,
    val sidebarSize: String? = null,
    val verticalBreakpoint: String? = null,
) : MasonryNodeProperties
