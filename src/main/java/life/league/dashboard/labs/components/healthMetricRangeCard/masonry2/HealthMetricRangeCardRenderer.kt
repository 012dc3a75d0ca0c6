/*
 * Renders the Masonry custom widget registered as type healthMetricRangeCard in the default
 * namespace. Render checks that the node carries custom properties, actions and a config key. It
 * parses the widget data attributes into a HealthMetricRangeCardResponse, maps that to a UI model
 * and passes it to HealthMetricRangeCard. Parsing uses the injected JSON parser when one is given,
 * otherwise a new MasonryCustomWidgetDataParser. A parse exception is logged to the crash
 * reporter, and then nothing is drawn.
 */
package life.league.dashboard.labs.components.healthMetricRangeCard.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import life.league.core.util.Log
import life.league.dashboard.labs.components.healthMetricRangeCard.HealthMetricRangeCard
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser

class HealthMetricRangeCardRenderer(
    private val jsonParser: MasonryJsonParser<HealthMetricRangeCardResponse>? = null
) : MasonryRenderer {

    companion object {
        /**
         * The registered instance has no JSON parser, so it always takes the
         * MasonryCustomWidgetDataParser branch.
         */
        fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register(
                namespace = "default",
                type = "healthMetricRangeCard",
                renderer = HealthMetricRangeCardRenderer()
            )
        }
    }

    /**
     * Catches any Exception and returns null, so a bad payload hides the card instead of throwing
     * during composition.
     */
    private fun parseProperties(mcwd: MasonryCustomWidgetData): HealthMetricRangeCardResponse? {
        return if (jsonParser != null) {
            try {
                jsonParser.parse(
                    HealthMetricRangeCardResponse::class.java,
                    mcwd.attributes
                )
            } catch (e: Exception) {
                Log.e(
                    tag = "MasonryCustomWidgetData",
                    string = "Custom widget $mcwd cannot be parsed",
                    logToCrashReporter = true,
                    metaData = mapOf("attributes" to mcwd.attributes)
                )
                null
            }
        } else {
            try {
                MasonryCustomWidgetDataParser<HealthMetricRangeCardResponse>().parse(
                    HealthMetricRangeCardResponse::class.java,
                    mcwd.attributes
                )
            } catch (e: Exception) {
                Log.e(
                    tag = "MasonryCustomWidgetData",
                    string = "Custom widget $mcwd cannot be parsed",
                    logToCrashReporter = true,
                    metaData = mapOf("attributes" to mcwd.attributes)
                )
                null
            }
        }
    }

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Properties of any other type are handled the same as missing properties.
        val nodeProperties = node.properties as? MasonryCustomRendererProperties
        val nodeActions = node.actions
        val configKey = node.configKey
        // Nothing is rendered unless properties, actions and config key are all present
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(
                properties = nodeProperties,
                actions = nodeActions,
                configKey = configKey
            )
        } else {
            null
        }
        // Only the properties are used; the actions and config key serve just the presence check.
        val (props, _, _) = extractInfo ?: return

        // Keyed on the widget data, so parsing and mapping run again only when that data changes,
        // not on every recomposition; a null result is remembered as well.
        val uiModel = remember(props.widgetData) {
            parseProperties(props.widgetData)?.toUiModel()
        }
        // A failed parse leaves uiModel null, so this emits nothing.
        uiModel?.let {
            HealthMetricRangeCard(
                uiModel = it,
                modifier = modifier
            )
        }
    }
}
