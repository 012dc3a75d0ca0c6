/*
 * Renders an accordion node with GenesisAccordion once its properties, actions and config key are
 * all present, and draws each child item as nested node content. Toggling the accordion launches a
 * coroutine that first runs the node's onToggle action, then sends that action's analytics event
 * as a default ANALYTICS action, with the new expanded state added. The expanded state shown comes
 * from properties.isExpanded and is not kept in this renderer.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.alpha.component.accordion.GenesisAccordion
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryAccordionActions
import life.league.masonry.engine.node.properties.MasonryAccordionRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.toGenesisHeadingTextStyle

class MasonryAccordionItemRenderer : MasonryRenderer {

    private fun MasonryNodeAnalyticsEvent.withAccordionState(
        isExpanded: Boolean
    ): MasonryNodeAnalyticsEvent {
        // Adding this map to parameters replaces any existing isExpanded entry and keeps the other
        // parameters; for example, an expanded state of true is stored as the string "true".
        val newParameters = parameters + mapOf("isExpanded" to isExpanded.toString())

        return this.copy(
            parameters = newParameters,
        )
    }

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        val nodeProperties = node.properties as? MasonryAccordionRendererProperties
        val nodeActions = node.actions as? MasonryAccordionActions
        val configKey = node.configKey
        // If any of the three values is missing or has the wrong type, the run block returns from
        // Render, so nothing is drawn for this node.
        val (properties, actions) =
            if (nodeProperties != null && nodeActions != null && configKey != null) {
                MasonryExtractInfo(nodeProperties, nodeActions, configKey)
            } else {
                null
            } ?: run {
                return
            }

        // This scope is tied to the composition, so any launched action calls are cancelled when
        // the accordion leaves it.
        val coroutineScope = rememberCoroutineScope()

        GenesisAccordion(
            heading = properties.heading,
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            style = properties.headingSize.toGenesisHeadingTextStyle(fallbackHeadingSize = GenesisHeadingTextStyle.LARGE),
            isExpanded = properties.isExpanded,
            dividerPosition =
                GenesisAccordionDividerPosition.fromString(
                    properties.dividerPosition,
                    GenesisAccordionDividerPosition.BOTTOM,
                ),
            onExpandedChange = { newExpandedState ->
                coroutineScope.launch {
                    // The toggle action runs first in the same coroutine, so the analytics event
                    // below is sent only after this call returns normally.
                    controller.actionController.executeRawAction(
                        namespace = actions.onToggle.namespace,
                        type = actions.onToggle.type,
                        payload = actions.onToggle.payload,
                    )

                    // The event records newExpandedState, the state the user just requested,
                    // rather than the properties.isExpanded value the accordion was drawn with.
                    val event =
                        actions.onToggle.analytics
                            .withAccordionState(newExpandedState)
                    controller.actionController.executeRawAction(
                        namespace = "default",
                        type = "ANALYTICS",
                        payload = event,
                    )
                }
            },
        ) {
            // Items are drawn in list order inside the accordion's content slot.
            properties.items.forEach { item ->
                MasonryNodeContent(item)
            }
        }
    }
}
