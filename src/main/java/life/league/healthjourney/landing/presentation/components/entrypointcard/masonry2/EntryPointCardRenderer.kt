package life.league.healthjourney.landing.presentation.components.entrypointcard.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import life.league.healthjourney.landing.presentation.components.entrypointcard.EntryPointCardView
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryMicroCardActions
import life.league.masonry.engine.node.properties.MasonryMicroCardRendererProperties

/**
 * Masonry2 node renderer for the entry point card.
 */
class EntryPointCardRenderer private constructor() : MasonryRenderer {

    companion object {
        /**
         * The private constructor makes this the only way to get an instance; it is keyed by the
         * "health_journey" and "microCard" pair.
         */
        fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register(
                "health_journey",
                "microCard",
                EntryPointCardRenderer()
            )
        }
    }

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Nothing is drawn unless the node carries micro card properties, actions and a config key
        val properties = node.properties as? MasonryMicroCardRendererProperties ?: return
        val actions = node.actions as? MasonryMicroCardActions ?: return
        if (node.configKey == null) return
        // Remembered so the same scope survives recomposition; Compose cancels it, and any click
        // work launched in it, when the card leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // The click handler is built by the controller for this node; an unregistered action
        // leaves the card with a no-op click.
        EntryPointCardView(
            properties,
            controller.actionController.processActionCallback(
                actions.onClick, node, coroutineScope
            ) ?: {},
            modifier,
        )
    }
}
