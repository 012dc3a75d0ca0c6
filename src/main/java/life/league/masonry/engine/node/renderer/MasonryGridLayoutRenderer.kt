/*
 * Renders a grid layout node as a column that holds an optional section header above a GenesisGrid
 * of child nodes. The spacing lambdas passed to the constructor are read during composition and
 * serve as fallbacks when the node's spacing is converted with toGenesisSpacing. A tap on the
 * header button launches a coroutine that hands onHeaderButtonClick and this node to the action
 * controller. Each grid item is drawn through RenderGridLayoutItemNode with the modifier the grid
 * supplies for its row.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import life.league.genesis.core.alpha.component.grid.GenesisGrid
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryGridLayoutActions
import life.league.masonry.engine.node.properties.MasonryGridLayoutRendererProperties
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.toGenesisSpacing

// Content slot for a single grid item, rendered with the row's minimum-height modifier
internal val RenderGridLayoutItemNode: @Composable (MasonryNode, Modifier) -> Unit =
    { node, minHeightModifier ->
        MasonryNodeContent(node, minHeightModifier)
    }

/**
 * Both spacing providers are composable so they can read the theme, and both default to the
 * theme's oneAndHalf spacing.
 */
class MasonryGridLayoutRenderer(
    private val columnSpacing: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    private val rowSpacing: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val properties = node.properties as? MasonryGridLayoutRendererProperties
        val actions = node.actions as? MasonryGridLayoutActions
        val locatorId = node.configKey

        // If properties or actions are missing or have the wrong type, or configKey is null,
        // nothing is drawn; configKey is only checked here, and the test tag uses locatorId.
        if (properties == null || actions == null || locatorId == null) {
            return
        }

        val scope = rememberCoroutineScope()

        val contentModifier = modifier
            .setTestTagIdIfProvided(node.locatorId)

        // The gap between header and grid is always oneAndHalf, whatever properties.spacing says.
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
        ) {

            // The header appears when either text is non-empty; an empty heading with a non-empty
            // body still shows a header with an empty title, and the button label and handler are
            // passed even then.
            if (properties.heading.isNotEmpty() || properties.body.isNotEmpty()) {
                GenesisSectionHeader(
                    title = properties.heading,
                    enabled = true,
                    actionText = properties.headerButtonLabel,
                    onAction = {
                        scope.launch {
                            controller.actionController.processAction(
                                action = actions.onHeaderButtonClick,
                                node = node,
                            )
                        }
                    },
                    subtitle = properties.body
                )
            }

            // Horizontal and vertical spacing come from the same properties.spacing value and
            // differ only in their fallbacks; spanCount sets the number of items per row.
            GenesisGrid(
                items = properties.items,
                spanCount = properties.columns,
                horizontalSpacing = properties.spacing.toGenesisSpacing(default = columnSpacing()),
                verticalSpacing = properties.spacing.toGenesisSpacing(default = rowSpacing()),
                enabled = properties.isSemanticList
            ) { item, rowModifier ->
                RenderGridLayoutItemNode(item, rowModifier)
            }
        }
    }
}
