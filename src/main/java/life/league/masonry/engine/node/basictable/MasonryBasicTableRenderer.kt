/*
 * Renders a basic table node as a Compose table component. The renderer uses extract to pull typed
 * properties and actions out of the node and returns early when that fails. It then maps the
 * properties onto the component's arguments. Header pairs and row lists are wrapped in the
 * component's header and row types, and the modifier is tagged with the node's locatorId.
 */
package life.league.masonry.engine.node.basictable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.recipes.masonry.component.MasonryBasicTable
import life.league.genesis.recipes.masonry.component.MasonryTableHeaders
import life.league.genesis.recipes.masonry.component.MasonryTableRows
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.unwrap.extract

class MasonryBasicTableRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Nothing is rendered unless the node carries table properties, table actions and a config key
        val (
            properties,
            actions,
            configKey,
        ) = node.extract<
                MasonryBasicTableRendererProperties,
                MasonryBasicTableActions
                >() ?: return

        // Inside with, tableName, headers, rows, hasBorder and headerBackgroundColor resolve to
        // the extracted properties rather than to the renderer or the node.
        with(properties) {
            // headerBackgroundColor is passed as the component's headerBackground argument;
            // tableName and hasBorder are forwarded as nullable values.
            MasonryBasicTable(
                contentDescription = tableName,
                headers = MasonryTableHeaders(headers),
                rows = MasonryTableRows(rows),
                modifier = modifier.setTestTagIdIfProvided(node.locatorId),
                hasBorder = hasBorder,
                headerBackground = headerBackgroundColor,
            )
        }
    }

}
