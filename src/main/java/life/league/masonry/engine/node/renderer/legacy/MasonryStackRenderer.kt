/*
 * Draws a stack node as a StackWidget, or draws nothing when the node lacks stack properties or a
 * config key. Each button and link in the widget launches a coroutine that sends a "DEEPLINK" raw
 * action, tagged with the node's config key, through the controller's action controller. The
 * header button uses headerButtonDeeplink, the footer button uses buttonDeeplinkUrl, and body
 * links use the URL the widget hands back. Child items are drawn below in list order.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryStackRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.engine.ui.stack.StackWidget

/**
 * itemsSpaceBy is a composable lambda, so the default theme spacing is read inside the composition
 * that calls it.
 */
class MasonryStackRenderer(
    private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf }
) : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Only stack properties with a config key can be rendered
        val properties = node.properties as? MasonryStackRendererProperties
        val configKey = node.configKey
        // When either value is missing, the function returns before any widget is emitted.
        val info = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return
        val data = info.properties.data
        val items = info.properties.items
        // Actions launched in this scope are cancelled when the renderer leaves the composition.
        val scope = rememberCoroutineScope()

        // The keys rebuild this lambda only when the scope, controller, unwrapped info or data
        // change.
        val onItemClick: () -> Unit = remember(scope, controller, info, data) {
            {
                scope.launch {
                    controller.actionController.executeRawAction(
                        info.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(data.headerButtonDeeplink)
                    )
                }
            }
        }

        // The link URL arrives as an argument on each call, so data is not a key here.
        val itemInfo: (String) -> Unit = remember(scope, controller, info) {
            { link: String ->
                scope.launch {
                    controller.actionController.executeRawAction(
                        info.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(link)
                    )
                }
            }
        }

        val onButtonClick: () -> Unit = remember(scope, controller, info, data) {
            {
                scope.launch {
                    controller.actionController.executeRawAction(
                        info.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(data.buttonDeeplinkUrl)
                    )
                }
            }
        }

        // The spacing is read by calling itemsSpaceBy during this composition.
        StackWidget(
            headerTitle = data.header,
            headerSubtitle = data.headerButtonText,
            onHeaderButtonClick = onItemClick,
            bodyText = data.body,
            isLink = true,
            footerButtonText = data.buttonText,
            onLinkClick = itemInfo,
            onFooterButtonClick = onButtonClick,
            modifier = modifier,
            spacing = itemsSpaceBy()
        ) {
            // Each child node is drawn with an empty Modifier, so the caller's modifier reaches
            // only the stack itself.
            items.forEach {
                MasonryNodeContent(node = it, modifier = Modifier)
            }
        }
    }
}
