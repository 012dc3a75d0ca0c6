/*
 * Lays out a sidebar layout node's children in one vertical column. Render draws nothing unless
 * the properties and actions have the sidebar types and configKey is present. The gap between
 * children comes from the node's spacing value passed through toGenesisSpacing together with the
 * injected theme spacing. The child order is reversed when the sidebar is on the leading side.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonrySidebarLayoutActions
import life.league.masonry.engine.node.properties.MasonrySidebarLayoutRendererProperties
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.toGenesisSpacing

/**
 * The default is a composable lambda, so the theme spacing is read during composition rather than
 * when the renderer is built.
 */
class MasonrySidebarLayoutRenderer(
    private val spacing: @Composable () -> Dp = { GenesisTheme.spacing.one },
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonrySidebarLayoutRendererProperties ?: return
        val actions = node.actions as? MasonrySidebarLayoutActions ?: return
        val configKey = node.configKey ?: return
        // Matching is exact and case-sensitive; with items [main, side] and "leading" the column
        // draws side then main, and any other value keeps the given order.
        val nodes = if (properties.sidebarSide == "leading") properties.items.reversed() else properties.items

        // The test tag goes on the column itself, not on the individual children.
        Column(
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            verticalArrangement = Arrangement.spacedBy(
                properties.spacing.toGenesisSpacing(spacing())
            )
        ) {
            nodes.forEach { child ->
                MasonryNodeContent(node = child)
            }
        }
    }
}
