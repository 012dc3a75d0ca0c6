/*
 * Renders a hero banner node through the DisplayHeroBanner widget, passing it the node's
 * properties and screen analytics, and draws nothing when any required piece is missing. Deeplinks
 * raised inside the widget are sent to the controller's action controller as raw DEEPLINK actions,
 * namespaced by the node's config key. Content padding can be overridden per renderer instance.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.extension.replaceIfNeeded
import life.league.masonry.legacy.usecases.widgets.DisplayHeroBanner

/**
 * The padding lambda is called on every composition of Render, and its result is passed to
 * replaceIfNeeded on the incoming modifier.
 */
class MasonryHeroBannerRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues = { PaddingValues() }
) : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Each elvis return exits Render early and emits no UI if the properties are not hero
        // banner properties or the config key is null.
        val unwrapInfo = MasonryUnwrapInfo(
            properties = node.properties as? MasonryHeroBannerRendererProperties ?: return,
            configKey = node.configKey ?: return
        )
        val screenAnalytics = node.legacyScreenAnalytics() ?: return
        // This scope is tied to this composition, so deeplink actions that are still running are
        // cancelled once the node leaves composition.
        val coroutineScope = rememberCoroutineScope()

        val widget = DisplayHeroBanner()
        val mod = modifier
            .replaceIfNeeded(overrideContentPadding())
        widget.DisplayWidget(
            modifier = mod,
            data = unwrapInfo.properties.data,
            fireAnalyticsEvents = unwrapInfo.properties.fireAnalyticsEvents,
            analytics = screenAnalytics,
            onTap = null,
            deeplinkHandler = {
                coroutineScope.launch {
                    // The widget's deeplink string is wrapped in a deeplink payload and sent under
                    // the node's config key.
                    controller.actionController.executeRawAction(
                        namespace = unwrapInfo.configKey,
                        type = "DEEPLINK",
                        payload = MasonryDeeplinkAction.Payload(it)
                    )
                }
            }
        )
    }
}
