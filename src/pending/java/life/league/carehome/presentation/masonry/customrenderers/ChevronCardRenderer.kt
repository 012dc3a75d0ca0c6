package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.row.ActionRowDefaults
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryXSCardActions
import life.league.masonry.engine.node.properties.MasonryXSCardRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo

/**
 * Paddings are composable lambdas so theme values are read during composition, inside Render,
 * rather than when the renderer is built.
 */
class ChevronCardRenderer(
    private val contentPadding: @Composable () -> PaddingValues = {
        ActionRowDefaults.contentPadding()
    },
    private val textPadding: @Composable () -> PaddingValues = {
        PaddingValues(horizontal = GenesisTheme.spacing.one)
    }
) : MasonryRenderer {

    companion object {
        fun register(
            rendererMap: MasonryRendererMap,
            namespace: String,
            contentPadding: @Composable () -> PaddingValues = { ActionRowDefaults.contentPadding() },
            textPadding: @Composable () -> PaddingValues = { PaddingValues(horizontal = GenesisTheme.spacing.one) }
        ) {
            // Nodes of type "extraSmallCard" in the given namespace render through this instance.
            rendererMap.register(namespace, "extraSmallCard", ChevronCardRenderer(contentPadding, textPadding))
        }
    }

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val properties = node.properties as? MasonryXSCardRendererProperties
        val actions = node.actions as? MasonryXSCardActions
        val configKey = node.configKey
        // Nothing is rendered unless the node carries extra-small card properties, actions and a config key
        val data = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        } ?: return

        // The scope is remembered across recompositions and handed to the click action processing.
        val scope = rememberCoroutineScope()

        // component1 and component2 follow the constructor order: properties first, then actions.
        ChevronCardRendererContent(
            cardData = data.component1().data,
            modifier = modifier,
            onClick = controller.actionController.processActionCallback(data.component2().onClick, node, scope),
            contentPadding = contentPadding(),
            textPadding = textPadding()
        )
    }
}
