/*
 * Renders a masonry node as a Genesis composable card. Render casts the node's properties and
 * actions, draws nothing when either cast fails or the config key is null, and then derives the
 * values it uses through MasonryExtractInfo. The dismiss click, the card click and HTML link
 * clicks are all routed to the controller's action controller. They share one composition-scoped
 * coroutine scope, and links become DEEPLINK raw actions in the card click's namespace.
 */
package life.league.masonry.engine.node.composablecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.R
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo

class MasonryComposableCardRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {

        val nodeProperties = node.properties as? MasonryComposableCardRendererProperties
        val nodeActions = node.actions as? MasonryComposableCardActions
        val nodeMetadata = node.configKey

        // MasonryExtractInfo needs all three values, so a malformed node renders as empty space
        // rather than throwing.
        if (nodeProperties == null || nodeActions == null || nodeMetadata == null) return

        // From here on, Render uses the pair returned by MasonryExtractInfo, not the raw casts
        // above.
        val (properties, actions) = MasonryExtractInfo(nodeProperties, nodeActions, nodeMetadata)
        // This scope is cancelled when the card leaves composition, so actions launched from its
        // callbacks stop with it.
        val scope = rememberCoroutineScope()
        val dismissConfig = GenesisCardDismissConfig(
            onClick = controller.actionController.processActionCallback(
                actions.onDismiss,
                node,
                scope,
            ),
            clickLabel = properties.dismissButtonLabel
        )

        // The error drawable is loaded here because painterResource must be called in composition,
        // not inside the media mapping's callbacks.
        GenesisComposableCard(
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            background = properties.backgroundColor.toGenesisCardBackgroundColor(),
            media = properties.media.toGenesisCardMedia(
                painterResource(
                    R.drawable.league_genesis_core_ic_genesis_asset_error_1
                ),
            ),
            body = properties.toGenesisCardBody(properties, controller, actions, node, scope),
            dismissConfig = dismissConfig,
            onClick = controller.actionController.processActionCallback(
                actions.onCardClick,
                node,
                scope,
            ),
            onHtmlLinkClick = remember(scope, controller, actions) {
                { link: GenesisHtmlLink -> onDeeplinkClick(scope, controller, actions, link) }
            },
        )
    }

    private companion object {
        // Opens an HTML link from the card body as a deeplink in the card click's namespace.
        private fun onDeeplinkClick(
            scope: CoroutineScope,
            controller: MasonryController,
            actions: MasonryComposableCardActions,
            link: GenesisHtmlLink,
        ) {
            // The action runs in the remembered scope, so the click handler itself returns at
            // once.
            scope.launch {
                // An empty namespace falls back to "default": "" becomes "default", while "home"
                // stays "home".
                controller.actionController.executeRawAction(
                    actions.onCardClick.namespace.ifEmpty { "default" },
                    "DEEPLINK",
                    MasonryDeeplinkAction.Payload(link.url),
                )
            }
        }
    }
}
