/*
 * Draws the image banner of the care library search empty state by handing the node to the stock
 * Masonry image footer renderer with extra top spacing; register binds it to the imageBanner type
 * in that namespace.
 */
package life.league.healthjourney.carelibrary.components.emptystate.masonry2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.renderer.MasonryImageFooterRenderer

class EmptyStateImageRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // A new footer renderer is built on each composition, and the theme's spacing.four top
        // padding is appended to the caller's modifier chain.
        MasonryImageFooterRenderer().Render(
            node,
            controller,
            modifier = modifier.padding(top = GenesisTheme.spacing.four)
        )
    }

    companion object {
        fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register(
                namespace = "care_library_search_empty_state",
                type = "imageBanner",
                renderer = EmptyStateImageRenderer()
            )
        }
    }
}
