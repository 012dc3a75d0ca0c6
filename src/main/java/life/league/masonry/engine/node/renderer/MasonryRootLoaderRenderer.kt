/*
 * Shows a circular loading indicator, centered in a box that fills all available space, for a
 * root-level loading node.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer

/**
 * The color is a composable lambda, so the default can read GenesisTheme colors during
 * composition. Callers may pass a different color provider.
 */
class MasonryRootLoaderRenderer(
    private val color: @Composable () -> Color = { GenesisTheme.colors.interactive.actionPrimary }
) : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val boxModifier = Modifier
            .fillMaxSize()
            .setTestTagIdIfProvided(node.locatorId)
        // The incoming modifier is applied to the indicator, not to the box. The box always fills
        // its parent and carries only the test tag.
        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = modifier,
                color = color()
            )
        }
    }
}
