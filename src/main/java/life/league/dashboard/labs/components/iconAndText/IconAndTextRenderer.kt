/*
 * Renders a Masonry node as an icon-and-text row. It pulls the custom widget data off the node,
 * parses its attributes JSON into IconAndTextRendererProperties and hands the result to
 * IconAndTextView. Parsing uses the injected parser when one is given, and a default custom-widget
 * parser otherwise. A parse failure is logged and produces no output instead of a crash. The
 * companion registers an instance under the labs namespace and the iconAndText type.
 */
package life.league.dashboard.labs.components.iconAndText

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser

class IconAndTextRenderer(
    private val jsonParser: MasonryJsonParser<IconAndTextRendererProperties>? = null,
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Nodes whose properties are not custom renderer properties render nothing.
        val rendererProperties = node.properties as? MasonryCustomRendererProperties
            ?: return
        val widgetData1 = parseProperties(rendererProperties.widgetData)
            ?: return

        IconAndTextView(
            properties = widgetData1,
            modifier = modifier,
        )
    }

    private fun parseProperties(widgetData: MasonryCustomWidgetData): IconAndTextRendererProperties? {
        // A new default parser is built on each call when none was injected.
        val parser = jsonParser ?: MasonryCustomWidgetDataParser<IconAndTextRendererProperties>()
        return try {
            parser.parse(
                dataClass = IconAndTextRendererProperties::class.java,
                attributesJson = widgetData.attributes,
            )
        } catch (e: Exception) {
            Log.e(
                tag = "MasonryCustomWidgetData",
                string = "Custom widget $widgetData cannot be parsed",
                logToCrashReporter = true,
                metaData = mapOf("attributes" to widgetData.attributes),
            )
            // Returning null makes Render skip drawing, so bad attributes leave an empty slot.
            null
        }
    }

    companion object {
        private const val NAMESPACE = "labs"
        private const val TYPE = "iconAndText"

        fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register(NAMESPACE, TYPE, IconAndTextRenderer())
        }
    }
}
