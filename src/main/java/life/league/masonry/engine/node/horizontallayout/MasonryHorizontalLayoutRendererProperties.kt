/*
 * Holds what a horizontal layout node renders: its child nodes, heading and body text, and
 * optionally a header button label, a spacing value and a semantic-list flag.
 */
package life.league.masonry.engine.node.horizontallayout

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

internal data class MasonryHorizontalLayoutRendererProperties(
    val items: List<MasonryNode>,
    val heading: String,
    val body: String,
    val headerButtonLabel: String = "",
    val spacing: String? = null,
    val isSemanticList: Boolean = false,
) : MasonryNodeProperties
