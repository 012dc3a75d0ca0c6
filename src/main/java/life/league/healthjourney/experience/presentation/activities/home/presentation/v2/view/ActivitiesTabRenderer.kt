/*
 * Renders a Masonry node as the activities tab's custom widget and passes each deeplink the widget
 * emits to the controller's action controller. The node's config key is the namespace for that
 * deeplink, and each action runs in a coroutine from a scope tied to this composition.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.experience.analytics.ExperienceActivitiesTabAnalytics
import life.league.healthjourney.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.driver.legacy.MasonryWebSocketNode

class ActivitiesTabRenderer(
    val analyticsTracker: AnalyticsTracker,
    val fetchExploreTabEnabledUseCase: FetchExploreTabEnabledUseCase
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // If the node is not a MasonryWebSocketNode, or no config key comes back, nothing is
        // rendered, because the key is needed as the deeplink namespace.
        val configKey = (node as? MasonryWebSocketNode)?.configKey ?: return
        // The remembered scope belongs to this composition, so launched deeplink actions are
        // cancelled when Render leaves it.
        val scope = rememberCoroutineScope()

        ActivitiesTabCustomMasonryWidget(
            analyticsTracker = ExperienceActivitiesTabAnalytics(analyticsTracker)
        ).DisplayCustomWidget { deeplink ->
            scope.launch {
                // This call runs inside the launched coroutine, so the widget's callback returns
                // without waiting for the action to finish.
                controller.actionController.executeDeeplinkAction(
                    namespace = configKey,
                    url = deeplink,
                    node = node
                )
            }
        }
    }
}
