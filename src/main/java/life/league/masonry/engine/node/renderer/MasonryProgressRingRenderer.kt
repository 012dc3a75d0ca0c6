/*
 * Renders a progress-ring node as a ProgressRingCard. The node's properties and actions are
 * extracted together. The property data is mapped field by field onto the card. The click action
 * is routed through the controller's action controller, using a coroutine scope tied to the
 * composition.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryProgressRingActions
import life.league.masonry.engine.node.properties.MasonryProgressRingRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.extract
import life.league.masonry.legacy.ui.widget.ProgressRingCard
import life.league.masonry.legacy.usecases.widgets.getFloatPercentage

class MasonryProgressRingRenderer : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // If extraction yields null, the renderer returns early and draws nothing for this node.
        val (properties, actions) = node.extract<MasonryProgressRingRendererProperties, MasonryProgressRingActions>() ?: return

        // The scope is remembered across recompositions and handed to processActionCallback, so
        // the click handling it builds can launch work there.
        val scope = rememberCoroutineScope()
        val modifier = modifier.setTestTagIdIfProvided(node.locatorId)

        // The progress value is converted to a float by getFloatPercentage before it reaches the
        // card. The eyebrow, heading and footerText fields become title, subtitle and caption.
        ProgressRingCard(
            modifier = modifier,
            title = properties.data.eyebrow,
            subtitle = properties.data.heading,
            currentValue = properties.data.currentLabel,
            progressValueHighlighted = properties.data.emphasizeCurrentValue,
            remainingValue = properties.data.suffixLabel,
            caption = properties.data.footerText,
            percentage = properties.data.progress.getFloatPercentage(),
            onClick = controller.actionController.processActionCallback(
                action = actions.onClick, node = node, scope = scope
            )
        )
    }
}
