/*
 * Renders a notification-banner node as a `MasonryNotificationBanner`. As with other renderers, it
 * casts the node's properties and actions, requires `configKey`, and unwraps all three through
 * `MasonryExtractInfo`. Clicks and dismissals are turned into callbacks by the action controller.
 * Link taps launch deeplinks on a coroutine scope tied to the composition.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import kotlinx.coroutines.launch
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.recipes.masonry.component.MasonryNotificationBanner
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryNotificationBannerActions
import life.league.masonry.engine.node.properties.MasonryNotificationBannerRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.modifier.fillMasonryContainer

public class MasonryNotificationBannerRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Any failed cast, or a missing `configKey`, returns early so that nothing is rendered.
        val properties = node.properties as? MasonryNotificationBannerRendererProperties ?: return
        val actions = node.actions as? MasonryNotificationBannerActions ?: return
        val configKey = node.configKey ?: return
        val (props, acts) = MasonryExtractInfo(
            properties = properties,
            actions = actions,
            configKey = configKey
        )

        // Coroutines launched here are cancelled once the banner leaves the composition.
        val composableScope = rememberCoroutineScope()
        val actionController = controller.actionController

        with(props) {
            // `fillMasonryContainer` is chained after the test tag, so the banner is sized to its
            // Masonry container.
            MasonryNotificationBanner(
                modifier = modifier.setTestTagIdIfProvided(node.locatorId).fillMasonryContainer(),
                title = data.title,
                description = data.description,
                illustrationUrl = data.imageUrl,
                dismissIconDescription = data.dismissIconDescription,
                illustrationPlaceholder = ColorPainter(Color.Transparent),
                onClick = actionController.processActionCallback(acts.onClick, node, composableScope),
                onDismiss = controller.actionController.processActionCallback(acts.onDismiss, node, composableScope),
                onLinkClick = remember(composableScope, actionController, acts, node) {
                    { link: GenesisHtmlLink? ->
                        link?.url?.let { url ->
                            composableScope.launch {
                                // A link tap with a null link or a null url does nothing, unlike
                                // the micro card, which falls back to its click action. An empty
                                // `onClick` namespace becomes "default", so "" gives "default"
                                // while any non-empty namespace passes through unchanged.
                                actionController.executeDeeplinkAction(
                                    namespace = acts.onClick.namespace.ifEmpty { "default" },
                                    url = url,
                                    node = node,
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
