/*
 * Turns a masonry node that carries custom widget data into an insight card. Render checks for
 * custom renderer properties and a config key, then parses the attributes into
 * InsightCardWidgetData. It looks up an onClick action and passes these to InsightCardWidget along
 * with the first section item, the node, the controller and the modifier.
 */
package life.league.aboutme.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.aboutme.presentation.masonry.model.InsightCardWidgetData
import life.league.aboutme.presentation.masonry.widgets.InsightCardWidget
import life.league.core.util.Log
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser

class InsightCardMasonryRenderer : MasonryRenderer {

    companion object {
        const val TYPE_INSIGHT_CARD = "insightCard"
    }

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Render returns early, emitting nothing, when the properties are not custom renderer
        // properties or the node has no configKey.
        val unwrapInfo = (node.properties as? MasonryCustomRendererProperties)
            ?.let { properties ->
                node.configKey?.let { configKey ->
                    MasonryUnwrapInfo(properties, configKey)
                }
            }
            ?: return
        // Destructuring takes the first component of the unwrap info, and the declared type
        // requires that component to be the properties.
        val (properties: MasonryCustomRendererProperties) = unwrapInfo

        val customWidgetData = properties.widgetData
        val parser: MasonryJsonParser<InsightCardWidgetData> = MasonryCustomWidgetDataParser()
        // A widget whose attributes cannot be parsed is logged and not rendered
        val widgetData = try {
            parser.parse(InsightCardWidgetData::class.java, customWidgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $customWidgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to customWidgetData.attributes),
            )
            null
        }
        // This is null when the actions are not custom actions or have no onClick entry, and the
        // card is still drawn in that case.
        val action = (node.actions as? MasonryCustomActions)?.actions?.get("onClick")

        if(widgetData != null) {
            // The second argument is the first item across all sections in order, or null if there
            // is none; for sections [[], [a, b], [c]] it is a.
            InsightCardWidget(
                widgetData,
                properties.sections.flatMap { it.items }.firstOrNull(),
                node,
                controller,
                action,
                modifier,
            )
        }
    }
}
