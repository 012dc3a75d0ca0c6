/*
 * Form node state: the nested layout node, plus an optional status message and a one-shot flag
 * asking the renderer to focus it.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.state.MasonryFormStatusMessage

data class MasonryFormRendererProperties(
    val layout: MasonryNode?,
    val statusMessage: MasonryFormStatusMessage? = null,
    val statusMessageFocusRequested: Boolean = false,
) : MasonryNodeProperties
