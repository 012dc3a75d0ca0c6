/*
 * Renders a Masonry node as the campaign enrol or unenrol button. `Render` pulls typed properties,
 * actions and the config key from the node, then reads the node's state from the controller,
 * seeded with those properties. On click it runs an analytics action and then the journey campaign
 * enrollment action, in that order, inside one coroutine.
 */
package life.league.healthjourney.campaignoverview.components.enrolButton.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.healthjourney.campaignoverview.components.enrolButton.CampaignOverviewToggleEnrollmentButtonView
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.button.MasonryButtonActions
import life.league.masonry.engine.node.button.MasonryButtonRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo

public class CampaignOverviewToggleEnrollmentButtonRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val nodeProperties = node.properties as? MasonryButtonRendererProperties
        val nodeActions = node.actions as? MasonryButtonActions
        val configKey = node.configKey
        // If properties or actions are missing or of another type, or the config key is null, the
        // expression is null. The Elvis then returns and nothing is drawn. The config key is
        // checked but not used.
        val (props, actions, _) = (
            if (nodeProperties != null && nodeActions != null && configKey != null) {
                MasonryExtractInfo(nodeProperties, nodeActions, configKey)
            } else {
                null
            }
        ) ?: return

        // State is keyed by node id and seeded with `props`. If the stored value is not button
        // properties, rendering stops.
        val properties = controller.stateController.getStateOrInitialize(
            nodeId = node.id,
            initialState = props
        ).value as? MasonryButtonRendererProperties ?: return

        // This scope belongs to the composition, so launched actions are cancelled once the button
        // leaves it.
        val coroutineScope = rememberCoroutineScope()

        CampaignOverviewToggleEnrollmentButtonView(
            modifier = modifier,
            properties = properties,
            onClick = {
                coroutineScope.launch {
                    // Both calls run one after the other in the same coroutine, so enrollment
                    // starts only after the analytics call returns.
                    controller.actionController.executeRawAction(
                        namespace = "default",
                        type = "ANALYTICS",
                        payload = actions.onClick.analytics,
                        node = node
                    )
                    controller.actionController.executeRawAction(
                        namespace = "journey",
                        type = "campaignEnrollment",
                        payload = actions.onClick.payload,
                        node = node
                    )
                }
            },
        )
    }

    public companion object {
        /**
         * Registers a separate instance under each of the two namespaces, both with type "button",
         * so enrol and unenrol nodes render the same way.
         */
        public fun register(controller: MasonryRendererMap) {
            controller.register(
                namespace = "journey_campaign_overview_cta_enroll",
                type = "button",
                renderer = CampaignOverviewToggleEnrollmentButtonRenderer()
            )
            controller.register(
                namespace = "journey_campaign_overview_cta_unenroll",
                type = "button",
                renderer = CampaignOverviewToggleEnrollmentButtonRenderer()
            )
        }
    }
}
