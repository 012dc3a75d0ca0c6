package life.league.masonry.engine.node.linearflow

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * currentStepIndex and steps are the only required values; heading, headingLevel and navigator may
 * be null.
 */
data class MasonryLinearFlowRendererProperties(
    val heading: String? = null,
    val headingLevel: String? = null,
    val isForm: Boolean = false,
    val currentStepIndex: Int,
    val steps: List<MasonryNode>,
    val navigator: MasonryLinearFlowNavigator? = null,
): MasonryNodeProperties
