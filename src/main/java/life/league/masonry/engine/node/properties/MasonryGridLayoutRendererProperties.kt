/*
 * Describes a grid layout node through its child nodes, heading and body text, a required column
 * count, optional spacing, a semantic-list flag and a header button label.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryGridLayoutRendererProperties(
    val items: List<MasonryNode>,
    val heading: String,
    val body: String,
    val columns: Int,
    val spacing: String? = null,
    val isSemanticList: Boolean = false,
    val headerButtonLabel: String = "",
) : MasonryNodeProperties
