package life.league.masonry.engine.node.linearflow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.ui.MasonryNodeContent

// Content shown for each target node of the flow's animated step transition
private val renderNodeContent: @Composable AnimatedContentScope.(MasonryNode?) -> Unit = { node ->
    if (node != null) {
        // A null target renders nothing, so a transition to or from no step shows blank content.
        MasonryNodeContent(node)
    }
}
