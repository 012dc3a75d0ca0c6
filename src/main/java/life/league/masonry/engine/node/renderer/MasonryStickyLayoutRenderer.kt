/*
 * Renders a sticky layout node, with a fixed header and footer around scrolling main content, but
 * only when the node is the root or a direct child of the root box and is not embedded. The node's
 * properties, actions and config key must all be present, or nothing is drawn. The properties seed
 * per-node state in the controller, and the current state value drives rendering. The resolved
 * padding is passed down to child nodes as the screen config and is also handed to RendererLayout.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryStickyLayoutActions
import life.league.masonry.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.config.LocalMasonryScreenConfig
import life.league.masonry.extension.isDirectChildOfRootBox
import life.league.masonry.extension.toGenesisSpacing

/**
 * The default uses oneAndHalf on every side and adds the enclosing screen's bottom padding to the
 * bottom edge. For example, a screen bottom of 16.dp makes the bottom oneAndHalf plus 16.dp.
 */
class MasonryStickyLayoutRenderer(
    private val contentPadding: @Composable () -> PaddingValues = {
        val screenPadding = LocalMasonryScreenConfig.current.contentPadding
        PaddingValues(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.oneAndHalf
                .plus(screenPadding.bottom),
            top = GenesisTheme.spacing.oneAndHalf,
        )
    },
) : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val nodeProperties = node.properties as? MasonryStickyLayoutRendererProperties
        val nodeActions = node.actions as? MasonryStickyLayoutActions
        val configKey = node.configKey
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Destructuring keeps only the first component, the properties. A failed cast or a null
        // config key ends rendering here.
        val (properties) = extractInfo ?: return

        // Only supported as the root node or a direct child of the root box
        val hostContainerCheck = node.isRoot || controller.isDirectChildOfRootBox(node)
        if (!hostContainerCheck || properties.embedded) {
            MasonryLogger.e(
                "MasonryStickyLayout",
                "Detected nested or embedded MasonryStickyLayout node; this is not supported"
            )
            return
        }
        // 1. Get state from controller
        val state = controller.stateController.getStateOrInitialize(
            nodeId = node.id,
            initialState = properties,
        ) ?: return

        // 2. Read the current state value
        val renderProps = state.value as? MasonryStickyLayoutRendererProperties ?: return

        // 3. Render with state RendererProperties
        val spacing = renderProps.spacing.toGenesisSpacing(GenesisTheme.spacing.none)

        // This is read before the screen config is overridden below, so the outer column keeps the
        // enclosing screen's own top inset.
        val topPadding = LocalMasonryScreenConfig.current.contentPadding.top

        val resolvedContentPadding = contentPadding()

        val screenConfig = LocalMasonryScreenConfig.current.copy(
            contentPadding = toMasonryContentPadding(resolvedContentPadding)
        )

        CompositionLocalProvider(LocalMasonryScreenConfig provides screenConfig) {
            RendererLayout(
                spacing = spacing,
                contentPadding = resolvedContentPadding,
                topPadding = topPadding,
                properties = renderProps,
                modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            )
        }
    }
}
