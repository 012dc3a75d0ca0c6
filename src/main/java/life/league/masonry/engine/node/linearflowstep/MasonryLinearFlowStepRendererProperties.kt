/*
 * Linear flow step properties: an optional heading and heading level, plus the child nodes
 * rendered in list order.
 */
package life.league.masonry.engine.node.linearflowstep

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryLinearFlowStepRendererProperties(
    val heading: String? = null,
    val headingLevel: String? = null,
    val items: List<MasonryNode>,
) : MasonryNodeProperties
