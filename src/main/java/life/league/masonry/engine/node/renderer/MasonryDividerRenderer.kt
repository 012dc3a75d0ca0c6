/*
 * Draws a divider for a masonry node by casting its properties and actions to the divider types,
 * then passing a mapped orientation and a thickness to GenesisDivider. Nothing is drawn when
 * either cast fails or the node has no config key.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryDividerActions
import life.league.masonry.engine.node.properties.MasonryDividerRendererProperties
import life.league.masonry.extension.toGenesisBorderWidth

class MasonryDividerRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val dividerProperties = node.properties as? MasonryDividerRendererProperties
        val actions = node.actions as? MasonryDividerActions
        val locatorId = node.configKey

        if (dividerProperties == null || actions == null || locatorId == null) {
            return
        }

        val orientation = mapToOrientation(dividerProperties.orientation)

        // The theme's thin border width serves both as the fallback given to the conversion and as
        // the value used when no thickness is set.
        GenesisDivider(
            orientation = orientation,
            thickness = dividerProperties.thickness?.toGenesisBorderWidth(GenesisTheme.border.width.thin)
                ?: GenesisTheme.border.width.thin,
        )
    }
}
