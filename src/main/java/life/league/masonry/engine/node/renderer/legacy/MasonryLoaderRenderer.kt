/*
 * Draws a full-width skeleton placeholder for a masonry node whose properties carry a loader type,
 * taking its height from composable providers passed to the constructor. Render reads the type,
 * stops early when it is missing or None, and asks getHeight for the height.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.skeleton.GenesisSkeletonRectangle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryLoaderRendererProperties
import life.league.masonry.legacy.data.models.LoaderType

/**
 * Each height provider is composable, so a caller can derive it from theme or composition state;
 * the defaults are fixed, for example Small gives 180.dp.
 */
class MasonryLoaderRenderer(
    private val extraSmallLoader: @Composable () -> Dp = { 96.dp },
    private val smallLoader: @Composable () -> Dp = { 180.dp },
    private val largeLoader: @Composable () -> Dp = { 396.dp },
    private val heroLoader: @Composable () -> Dp = { 184.dp },
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Nodes with other property types, or a null loaderType, render nothing.
        val loaderType = (node.properties as? MasonryLoaderRendererProperties)?.loaderType ?: return
        if (loaderType == LoaderType.None) return
        GenesisSkeletonRectangle(
            modifier = modifier.fillMaxWidth(),
            height = getHeight(loaderType),
        )
    }

    @Composable
    private fun getHeight(type: LoaderType): Dp = when (type) {
        LoaderType.ExtraSmall -> extraSmallLoader()
        LoaderType.Small -> smallLoader()
        LoaderType.Large -> largeLoader()
        LoaderType.Hero -> heroLoader()
        // Render never reaches this branch because it returns on None first, but the when still
        // needs a case for it.
        LoaderType.None -> GenesisTheme.spacing.none
    }
}
