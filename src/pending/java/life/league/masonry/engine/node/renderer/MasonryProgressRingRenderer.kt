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
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.legacy.ui.widget.ProgressRingCard
import life.league.masonry.legacy.usecases.widgets.getFloatPercentage

class MasonryProgressRingRenderer : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Renders nothing when the node's properties or actions can't be extracted into these
        // types.
        val (properties, actions) = MasonryExtractInfo<MasonryProgressRingRendererProperties, MasonryProgressRingActions>(
            node = node
        ) ?: return

        // Remembered across recompositions and cancelled when this leaves composition, so click
        // actions started from the card don't outlive it.
        val scope = rememberCoroutineScope()
        // Shadows the parameter so the card gets the tagged modifier; the tag is set only when the
        // node has a locator id.
        val modifier = modifier.setTestTagIdIfProvided(node.locatorId)

        ProgressRingCard(
            modifier = modifier,
            eyebrow = properties.data.eyebrow,
            heading = properties.data.heading,
            currentValue = properties.data.currentLabel,
            emphasizeCurrentValue = properties.data.emphasizeCurrentValue,
            currentValueSuffix = properties.data.suffixLabel,
            footerText = properties.data.footerText,
            progress = getFloatPercentage(number = properties.data.progress),
            onClick = controller.actionController.processActionCallback(
                onClick = actions.onClick, node = node, scope = scope
            )
        )
    }
}
