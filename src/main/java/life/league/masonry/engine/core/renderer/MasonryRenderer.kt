/*
 * Defines the contract for a composable renderer that draws one node, given the controller and a
 * modifier.
 */
package life.league.masonry.engine.core.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode

interface MasonryRenderer {
    @Composable
    fun Render(
        node: MasonryNode, controller: MasonryController,
        modifier: Modifier,
    )
}
