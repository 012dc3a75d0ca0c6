/*
 * Draws a call-to-action card for a masonry node. It casts the node's properties and actions to
 * the card-specific types and passes them, with the node's config key, to MasonryExtractInfo,
 * whose destructured result supplies the card's text, indicator and actions. The controller's
 * action controller turns the button and dismiss actions into callbacks. A body link launches a
 * deeplink action on a remembered coroutine scope. A remembered boolean, set while the button
 * action reports loading, drives the card's loading state.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.recipes.masonry.component.MasonryCTACard
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryCTACardActions
import life.league.masonry.engine.node.properties.MasonryCTACardRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.legacy.data.mappers.singularwidgets.toGenesisButtonIndicator

/**
 * Masonry CTA Card Renderer
 */
class MasonryCTACardRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // If the properties or actions are of another type, or the config key is null, the
        // renderer returns and draws nothing.
        val nodeProperties = node.properties as? MasonryCTACardRendererProperties ?: return
        val nodeActions = node.actions as? MasonryCTACardActions ?: return
        val configKey = node.configKey ?: return
        val (properties, actions) = MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        val scope = rememberCoroutineScope()
        val actionController = controller.actionController

        // Set through the button action's onLoadingChange and read below as the card's isLoading;
        // remember keeps the value across recompositions.
        val showCloseButton = remember { mutableStateOf(false) }

        val processedModifier = modifier.setTestTagIdIfProvided(node.locatorId)

        val processedTitle = properties.data.title.trim()
        val processedDescription = properties.data.description
        val processedEyebrow = properties.data.eyebrow
        val processedIconUrl = properties.data.iconUrl
        val processedButtonText = properties.data.buttonText
        val processedButtonIndicator = properties.data.buttonIndicator.toGenesisButtonIndicator()
        // A null result falls back to an empty lambda, so the primary button always gets a
        // handler; the dismiss callback below has no such fallback.
        val processedOnButtonClick = actionController.processActionCallback(
            action = actions.onButtonClick,
            node = node,
            scope = scope,
            onLoadingChange = { value: Boolean -> showCloseButton.value = value }
        ) ?: {}
        val processedOnDismiss = actionController.processActionCallback(
            action = actions.onDismiss,
            node = node,
            scope = scope,
        )
        val processedShowCloseButton = showCloseButton.value
        // Keyed on scope, action controller, actions and node, so the link lambda is rebuilt only
        // when one of them changes.
        val processedDeeplink = remember(scope, actionController, actions, node) {
            { url: String ->
                scope.launch {
                    // Links in the body run under the primary button action's namespace.
                    val namespace = actions.onButtonClick.namespace
                    actionController.executeDeeplinkAction(
                        namespace = namespace,
                        url = url,
                        node = node,
                    )
                }
                // Makes the lambda return Unit instead of the Job that launch returns.
                Unit
            }
        }

        MasonryCTACard(
            title = processedTitle,
            body = processedDescription,
            onPrimaryButtonClick = processedOnButtonClick,
            onDismiss = processedOnDismiss,
            onLinkClick = processedDeeplink,
            indicator = processedButtonIndicator,
            caption = processedEyebrow,
            imageUrl = processedIconUrl,
            primaryButtonText = processedButtonText,
            modifier = processedModifier,
            isLoading = processedShowCloseButton
        )
    }
}
