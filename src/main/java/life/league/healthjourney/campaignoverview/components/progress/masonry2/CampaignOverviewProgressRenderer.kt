/*
 * Renders the journey campaign progress widget by taking widget data from a Masonry
 * custom-renderer node, parsing its attributes into props, mapping them to a UI model and drawing
 * the progress view. When any step yields null, nothing is drawn. The register function must be
 * called on the renderer map before nodes of type "journey"/"campaignProgress" reach this
 * renderer.
 */
package life.league.healthjourney.campaignoverview.components.progress.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.healthjourney.campaignoverview.components.progress.CampaignOverviewProgressView
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.modifier.fillMasonryContainer
import life.league.masonry.utils.MasonryCustomWidgetDataParser

class CampaignOverviewProgressRenderer : MasonryRenderer {
	@Composable
	override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
		// Keyed on node, so the extraction and parsing run again only when a different node
		// arrives.
		val uiModel = remember(node) {
			derivedStateOf {
				// Only custom renderer nodes with custom actions and a config key carry widget props
				val properties = node.properties as? MasonryCustomRendererProperties
				val actions = node.actions as? MasonryCustomActions
				val configKey = node.configKey
				val info = if (properties != null && actions != null && configKey != null) {
					MasonryExtractInfo(properties, actions, configKey)
				} else {
					null
				}
				val widgetData = info?.properties?.widgetData
				val props = widgetData?.let {
					// A parse failure is logged with the raw attributes and becomes null instead
					// of throwing, so a malformed payload simply hides the widget.
					try {
						MasonryCustomWidgetDataParser<CampaignOverviewProgressProps>()
							.parse(CampaignOverviewProgressProps::class.java, it.attributes) as CampaignOverviewProgressProps?
					} catch (e: Exception) {
						Log.e(
							"MasonryCustomWidgetData",
							"Custom widget $it cannot be parsed",
							null,
							true,
							mapOf("attributes" to it.attributes)
						)
						null
					}
				}
				props?.toUiModel()
			}
		}.value ?: return
		CampaignOverviewProgressView(uiModel, modifier = modifier.fillMasonryContainer())
	}

	companion object {
		/**
		 * Binds this renderer to the "journey" namespace and "campaignProgress" type in the given
		 * map.
		 */
		fun register(controller: MasonryRendererMap) {
			controller.register(
				namespace = "journey",
				type = "campaignProgress",
				renderer = CampaignOverviewProgressRenderer()
			)
		}
	}
}
