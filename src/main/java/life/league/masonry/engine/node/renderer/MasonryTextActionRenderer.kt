/*
 * Draws a node as a full-width text action whose loading indicator follows the action it triggers.
 * Render checks that the node has text-action properties, text-action actions and a config key,
 * and draws nothing otherwise. The controller's action controller builds the click from the node's
 * onClick action. Its onLoadingChange callback writes to remembered state, and that state is read
 * back as isLoading, so each loading change recomposes the action.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryTextActionActions
import life.league.masonry.engine.node.properties.MasonryTextActionRendererProperties
import life.league.masonry.extension.toGenesisTextActionIndicator
import life.league.masonry.utils.mapTextActionSize
import life.league.masonry.utils.mapTextActionVariant

/**
 * Holds no fields; any per-node state lives in the values that Render remembers.
 */
class MasonryTextActionRenderer : MasonryRenderer {

    // Anything other than "end" or "center" aligns to the start.
    private fun String?.toTextAlign(): TextAlign = when (this) {
        "end" -> TextAlign.End
        "center" -> TextAlign.Center
        else -> TextAlign.Start
    }

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // These guards return before anything is remembered or drawn, so a node of the wrong shape
        // renders nothing.
        val properties = node.properties as? MasonryTextActionRendererProperties ?: return
        val actions = node.actions as? MasonryTextActionActions ?: return
        // The key's value is not used here; the node only has to have one.
        node.configKey ?: return
        val actionController = controller.actionController
        // Starts not loading. It changes only through onLoadingChange below and survives
        // recomposition.
        val toggleableState = remember { mutableStateOf(false) }
        // This scope is tied to this composition and handed to the action controller, so work
        // launched in it is cancelled when the action leaves the composition.
        val scope = rememberCoroutineScope()

        // The test tag is added to the caller's modifier before the width is forced to fill the
        // parent.
        val finalModifier: Modifier =
            modifier
                .setTestTagIdIfProvided(node.locatorId)
                .fillMaxWidth()

        // Alignment reaches the text only through styleOverride. When processActionCallback
        // returns null, the click becomes an empty lambda, so the action still renders but does
        // nothing.
        GenesisTextAction(
            text = properties.text,
            modifier = finalModifier,
            size = mapTextActionSize(properties.size),
            leadingIcon = properties.icon.toGenesisIcon(),
            indicator = properties.indicator.toGenesisTextActionIndicator(),
            properties = GenesisTextActionProperties(
                styleOverride = TextStyle(
                    textAlign = properties.alignment.toTextAlign()
                ),
                variants = mapTextActionVariant(properties.variant),
                isLoading = toggleableState.value,
            ),
            onClick = actionController.processActionCallback(
                action = actions.onClick,
                node = node,
                scope = scope,
                onLoadingChange = { isLoading: Boolean ->
                    toggleableState.value = isLoading
                }
            ) ?: {}
        )
    }
}
