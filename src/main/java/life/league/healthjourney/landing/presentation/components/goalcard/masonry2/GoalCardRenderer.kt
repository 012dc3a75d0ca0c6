/*
 * Draws a Masonry node as a GoalCardView. Render draws nothing unless the node has custom renderer
 * properties, custom actions and a config key. It then parses the widget attributes into
 * GoalCardProperties, maps them to a ui model, and wires the card click to the controller's action
 * processing for this node. The constructor is private, so register is the only way to create an
 * instance, adding one under the keys milestones and goalCard.
 */
package life.league.healthjourney.landing.presentation.components.goalcard.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardView
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser

public class GoalCardRenderer private constructor() : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Only custom widget nodes with custom actions and a config key can be rendered
        val customProperties = node.properties as? MasonryCustomRendererProperties
        val customActions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        val nodeInfo = if (customProperties != null && customActions != null && configKey != null) {
            MasonryExtractInfo(customProperties, customActions, configKey)
        } else {
            null
        }
        if (nodeInfo == null) {
            return
        }

        val widgetData = nodeInfo.properties.widgetData
        val parser = MasonryCustomWidgetDataParser<GoalCardProperties>()
        // A parse failure is logged to the crash reporter with the raw attributes and becomes
        // null, so the card still renders with a default ui model instead of failing the
        // composition.
        val properties = try {
            parser.parse(GoalCardProperties::class.java, widgetData.attributes) as GoalCardProperties?
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                logToCrashReporter = true,
                metaData = mapOf("attributes" to widgetData.attributes),
            )
            null
        }
        val data = properties.toGoalCardUiModel()

        // Without a configured onCardClick, the click callback receives EmptyActionDescriptor
        // rather than null.
        val parsedActions = nodeInfo.actions.toGoalCardRendererActions()

        // Passed to processActionCallback; rememberCoroutineScope keeps one scope across
        // recompositions and cancels it when the card leaves the composition.
        val scope = rememberCoroutineScope()

        // Pass correct data from the properties
        GoalCardView(
            uiModel = data,
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            onClick = controller.actionController.processActionCallback(
                parsedActions.onCardClick,
                node,
                scope
            )
        )
    }

    public companion object {
        public fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register(
                "milestones",
                "goalCard",
                GoalCardRenderer()
            )
        }
    }

}
