/*
 * Draws the "journey"/"campaignHeader" Masonry widget. The node's custom widget data is parsed
 * into header props, mapped to a UI model and passed to the header view. The model is remembered
 * per node, so parsing reruns only for a new node. If the node lacks custom properties, custom
 * actions or a config key, or its data fails to parse, nothing is drawn. The register function
 * binds this renderer to the widget type in a renderer map.
 */
package life.league.healthjourney.campaignoverview.components.header.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.healthjourney.campaignoverview.components.header.CampaignOverviewHeaderView
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.modifier.fillMasonryContainer
import life.league.masonry.utils.MasonryCustomWidgetDataParser

class CampaignOverviewHeaderRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val uiModel by remember(node) {
            derivedStateOf {
                // Only nodes with custom properties, custom actions and a config key carry widget data
                val properties = node.properties as? MasonryCustomRendererProperties
                val actions = node.actions as? MasonryCustomActions
                val configKey = node.configKey
                val info = if (properties != null && actions != null && configKey != null) {
                    MasonryExtractInfo(properties, actions, configKey)
                } else {
                    null
                }
                val props = info?.properties?.widgetData?.let { widgetData ->
                    val parser = MasonryCustomWidgetDataParser<CampaignOverviewHeaderProps>()
                    // A parse failure is logged with the raw attributes and turned into null, so
                    // bad widget data drops the header instead of throwing out of composition.
                    try {
                        parser.parse(CampaignOverviewHeaderProps::class.java, widgetData.attributes)
                    } catch (e: Exception) {
                        Log.e(
                            "MasonryCustomWidgetData",
                            "Custom widget $widgetData cannot be parsed",
                            null,
                            true,
                            mapOf("attributes" to widgetData.attributes),
                        )
                        null
                    }
                }
                props?.toUiModel()
            }
        }
        // A null model draws nothing, so the layout gets no placeholder for a broken or incomplete
        // node.
        uiModel?.let { model ->
            CampaignOverviewHeaderView(
                campaignOverviewHeaderUiModel = model,
                modifier = modifier,
                Modifier.fillMasonryContainer(),
            )
        }
    }

    companion object {
        /**
         * This must be called on the renderer map before the header widget type can be rendered.
         */
        fun register(controller: MasonryRendererMap) {
            controller.register("journey", "campaignHeader", CampaignOverviewHeaderRenderer())
        }
    }
}
