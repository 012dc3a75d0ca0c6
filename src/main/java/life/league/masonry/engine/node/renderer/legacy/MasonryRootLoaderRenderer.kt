/*
 * Draws the root loading state for a node. If the node's properties supply a rootLoader
 * composable, that composable is called as is; otherwise a centred CircularProgressIndicator is
 * shown. Nodes whose properties are not MasonryRootLoaderRendererProperties render nothing.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryRootLoaderRendererProperties

/**
 * The colour is a composable lambda so it is read from the current theme at render time; by
 * default it is the primary interactive action colour.
 */
class MasonryRootLoaderRenderer(
    private val color: @Composable () -> Color = { GenesisTheme.colors.interactive.actionPrimary },
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val properties = node.properties as? MasonryRootLoaderRendererProperties ?: return
        val rootLoader = properties.rootLoader
        if (rootLoader == null) {
            // The fallback Box always fills the full size and ignores the passed modifier, which
            // is applied to the indicator instead.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(modifier, color())
            }
        } else {
            // rootLoader is called with no modifier, so it sets its own size and layout.
            rootLoader()
        }
    }
}
