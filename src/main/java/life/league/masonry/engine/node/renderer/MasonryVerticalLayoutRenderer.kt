/*
 * Renders a vertical layout node and treats it as the screen's root layout when it is the tree
 * root or a direct child of the root box. Render checks the node's properties, actions and config
 * key. It then reads the layout's properties from the controller's state controller, which is
 * seeded with the node's own properties on first use. Root and nested layouts differ in their
 * default item spacing and in whether the screen config's content padding is replaced for
 * descendants. Both paths end in RenderLayout, which adds the test tag and passes everything to
 * RendererVerticalLayout.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.masonry.engine.ui.config.LocalMasonryScreenConfig
import life.league.masonry.extension.isDirectChildOfRootBox
import life.league.masonry.extension.toGenesisSpacing
import kotlinx.coroutines.CoroutineScope

/**
 * Spacing and padding are composable lambdas, so theme and screen-config values are read during
 * composition rather than at construction. The default root padding uses the theme's oneAndHalf
 * spacing on both sides, the screen's top padding, and the screen's bottom padding plus that same
 * spacing.
 */
class MasonryVerticalLayoutRenderer(
    private val rootItemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    private val rootContentPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            top = LocalMasonryScreenConfig.current.contentPadding.top,
            bottom = LocalMasonryScreenConfig.current.contentPadding.bottom + GenesisTheme.spacing.oneAndHalf
        )
    },
    private val nestedItemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf }
) : MasonryRenderer {

    // Both branches of Render call this, so the path with the provider and the path without it
    // pass the same arguments.
    @Composable
    private fun RenderLayout(
        isRoot: Boolean,
        genesisSpacing: Dp,
        contentPadding: PaddingValues,
        controller: MasonryController,
        properties: MasonryVerticalLayoutRendererProperties,
        actions: MasonryVerticalLayoutActions,
        node: MasonryNode,
        scope: CoroutineScope,
        modifier: Modifier
    ) {
        RendererVerticalLayout(
            isRoot = isRoot,
            genesisSpacing = genesisSpacing,
            contentPadding = contentPadding,
            controller = controller,
            properties = properties,
            actions = actions,
            node = node,
            scope = scope,
            modifier = modifier
                .setTestTagIdIfProvided(node.locatorId)
        )
    }

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // A properties or actions object of another type, or a missing config key, renders
        // nothing.
        val properties = node.properties as? MasonryVerticalLayoutRendererProperties ?: return
        val actions = node.actions as? MasonryVerticalLayoutActions ?: return
        node.configKey ?: return

        // A node that is not the root still counts as root when the controller reports it as a
        // direct child of the root box.
        val isRootVerticalLayout = when {
            node.isRoot -> true
            else -> controller.isDirectChildOfRootBox(node)
        }

        // The stored state, not node.properties, drives the layout. A state of another type
        // renders nothing.
        val value = controller.stateController.getStateOrInitialize(
            nodeId = node.id,
            initialState = properties
        ).value as? MasonryVerticalLayoutRendererProperties ?: return

        // The spacing comes from the stored data. The default handed to toGenesisSpacing is
        // rootItemsSpaceBy for root layouts and nestedItemsSpaceBy for nested ones, and both
        // constructor defaults resolve to the same theme spacing.
        val genesisSpacing = value.data.spacing.toGenesisSpacing(
            default = when {
                isRootVerticalLayout -> rootItemsSpaceBy()
                else -> nestedItemsSpaceBy()
            }
        )

        // This is evaluated for nested layouts too and passed to RenderLayout either way. Only
        // root layouts also publish it through the screen config.
        val contentPadding = rootContentPadding()
        // A root layout copies the current screen config with its content padding replaced, so
        // descendants that read LocalMasonryScreenConfig see the root's padding. Nested layouts
        // get null and keep the inherited config.
        val localConfig = if (isRootVerticalLayout)
            LocalMasonryScreenConfig.current.copy(
                contentPadding = toMasonryContentPadding(contentPadding)
            )
        else null

        // This scope is remembered for each layout and passed to RendererVerticalLayout along with
        // the node's actions.
        val scope = rememberCoroutineScope()

        // A null config marks a nested layout, so no provider wraps the call.
        if (localConfig != null) {
            CompositionLocalProvider(LocalMasonryScreenConfig provides localConfig) {
                RenderLayout(
                    isRoot = isRootVerticalLayout,
                    genesisSpacing = genesisSpacing,
                    contentPadding = contentPadding,
                    controller = controller,
                    properties = value,
                    actions = actions,
                    node = node,
                    scope = scope,
                    modifier = modifier
                )
            }
        } else {
            RenderLayout(
                isRoot = isRootVerticalLayout,
                genesisSpacing = genesisSpacing,
                contentPadding = contentPadding,
                controller = controller,
                properties = value,
                actions = actions,
                node = node,
                scope = scope,
                modifier = modifier
            )
        }
    }
}
