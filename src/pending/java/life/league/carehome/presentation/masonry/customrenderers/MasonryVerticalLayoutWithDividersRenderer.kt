package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo

/**
 * Renders a vertical layout node with dividers, registered for the `verticalLayout` view type.
 */
internal class MasonryVerticalLayoutWithDividersRenderer : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Nothing is rendered unless the node carries vertical layout properties, actions and a config key
        val nodeProperties = node.properties as? MasonryVerticalLayoutRendererProperties
        val nodeActions = node.actions as? MasonryVerticalLayoutActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // The config key is only checked here and not used below. The destructuring keeps just
        // properties and actions, and a missing piece ends this node's rendering with nothing
        // drawn.
        val (properties, actions) = info ?: return
        // State is keyed by the node id, with the properties passed along for initialization.
        val state = controller.stateController.getStateOrInitialize(node.id, properties)
        // A null state or a null value also renders nothing.
        val value = state?.value ?: return
        // The state value, not the raw node properties, is passed down.
        MasonryVerticalLayoutWithDividers(
            controller,
            value,
            actions,
            node,
            modifier
        )
    }

    companion object {
        fun register(
            rendererMap: MasonryRendererMap,
            namespace: String
        ) {
            rendererMap.register(
                namespace,
                "verticalLayout",
                MasonryVerticalLayoutWithDividersRenderer()
            )
        }
    }
}
