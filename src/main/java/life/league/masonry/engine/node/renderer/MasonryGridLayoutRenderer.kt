package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.ui.MasonryNodeContent

// Content slot for a single grid item, rendered with the row's minimum-height modifier
internal val RenderGridLayoutItemNode: @Composable (MasonryNode, Modifier) -> Unit =
    { node, minHeightModifier ->
        MasonryNodeContent(node, minHeightModifier)
    }
