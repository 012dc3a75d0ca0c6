/*
 * Turns a notification-card node into the legacy notification card widget, and composes nothing
 * when the node's properties are of another type or its config key or screen analytics are
 * missing. Render bundles the properties and config key into one info object, pads the modifier,
 * and builds a remembered deeplink callback. A tap on a deeplink launches a coroutine that first
 * executes a raw DEEPLINK action under the config-key namespace, then tracks the click on the
 * parent when parent info exists.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryNotificationCardRendererProperties
import life.league.masonry.engine.node.properties.parent.trackItemClicked
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.extension.replaceIfNeeded
import life.league.masonry.legacy.usecases.widgets.DisplayNotificationCard

/**
 * Renderer for a single notification card, set up entirely in its [Render] override:
 *  1. Unwrap the node's properties.
 *  2. Resolve the screen analytics from the node.
 *  3. Render [DisplayNotificationCard].
 *
 * The modifier's content padding is replaced with [overrideContentPadding] (zero by default).
 */
internal class MasonryNotificationCardRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues = { PaddingValues() },
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Each guard returns before any remember or coroutine scope is created, so a node failing
        // any one of these checks leaves the card out of the composition.
        val properties = node.properties as? MasonryNotificationCardRendererProperties ?: return
        val configKey = node.configKey ?: return
        val info = MasonryUnwrapInfo(properties, configKey)
        val analytics = node.legacyScreenAnalytics() ?: return

        val data = info.properties.data
        val fireAnalyticsEvents = info.properties.fireAnalyticsEvents

        // The scope is bound to this composition, so a launched action that is still running is
        // cancelled once the card leaves it.
        val scope = rememberCoroutineScope()
        val displayNotificationCard = DisplayNotificationCard()

        // The new value shadows the modifier parameter, so the widget below gets the padded
        // modifier and never the caller's original one.
        val modifier = modifier.replaceIfNeeded(
            padding = overrideContentPadding(),
        )

        // The callback is rebuilt only when one of these keys changes. Because info is a new
        // object on each composition, whether the callback is reused depends on how
        // MasonryUnwrapInfo defines equality.
        val deeplinkClick: (String) -> Unit = remember(scope, controller, info, analytics) {
            { deeplink: String ->
                scope.launch {
                    // The click is tracked only after this call finishes in the same coroutine, so
                    // if the action throws, no click event is sent.
                    controller.actionController.executeRawAction(
                        namespace = info.configKey,
                        type = "DEEPLINK",
                        payload = MasonryDeeplinkAction.Payload(deeplink),
                    )

                    // When the node has no parent info, the action still runs but no click is
                    // tracked. trackItemClicked runs with the parent info as its receiver.
                    info.properties.parentInfo?.run {
                        trackItemClicked(
                            analytics = analytics,
                        )
                    }
                }
            }
        }

        // No navigateTo callback is given, so deeplinkClick is the only click handler this
        // renderer supplies to the widget.
        displayNotificationCard.DisplayWidget(
            modifier = modifier,
            data = data,
            isPreview = fireAnalyticsEvents,
            analyticsTracker = analytics,
            navigateTo = null,
            deeplinkHandler = deeplinkClick,
        )
    }
}
