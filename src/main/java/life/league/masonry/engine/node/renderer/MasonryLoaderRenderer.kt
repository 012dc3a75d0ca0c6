/*
 * Draws a grey skeleton placeholder for a Masonry loader node. Render reads the node's loader
 * properties and config key, and picks a height for the loader type through getHeight. It then
 * emits one full-width GenesisSkeletonRectangle, tagged with the node's locator id. Heights come
 * from composable lambdas given to the constructor, defaulting to 96, 180, 396 and 184 dp for
 * extra small, small, large and hero banner.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.skeleton.GenesisSkeletonRectangle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.domain.model.properties.MasonryNodeLoaderType
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryNodeLoaderRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo

/**
 * Each height is a composable lambda, so a caller can work it out from theme or composition state
 * at render time instead of fixing it at construction.
 */
class MasonryLoaderRenderer(
    private val extraSmallLoader: @Composable () -> Dp = { 96.dp },
    private val smallLoader: @Composable () -> Dp = { 180.dp },
    private val largeLoader: @Composable () -> Dp = { 396.dp },
    private val heroLoader: @Composable () -> Dp = { 184.dp }
) : MasonryRenderer {

    @Composable
    private fun getHeight(type: MasonryNodeLoaderType): Dp {
        return when(type) {
            MasonryNodeLoaderType.X_SMALL -> extraSmallLoader()
            MasonryNodeLoaderType.SMALL -> smallLoader()
            MasonryNodeLoaderType.LARGE -> largeLoader()
            MasonryNodeLoaderType.HERO_BANNER -> heroLoader()
            // UNKNOWN keeps the when exhaustive; Render never asks for it, because it skips that
            // type first.
            MasonryNodeLoaderType.UNKNOWN -> GenesisTheme.spacing.none
        }
    }

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        val properties = node.properties as? MasonryNodeLoaderRendererProperties
        // A node missing either its config key or its loader properties renders nothing, so it
        // takes no placeholder space.
        val configKey = node.configKey ?: return
        if (properties == null) return
        val unwrappedProperties = MasonryUnwrapInfo(properties = properties, configKey = configKey)
        val loaderType = unwrappedProperties.component1().loaderType
        if (loaderType != MasonryNodeLoaderType.UNKNOWN) {
            GenesisSkeletonRectangle(
                modifier = modifier.setTestTagIdIfProvided(node.locatorId).fillMaxWidth(),
                height = getHeight(loaderType)
            )
        }
    }
}
