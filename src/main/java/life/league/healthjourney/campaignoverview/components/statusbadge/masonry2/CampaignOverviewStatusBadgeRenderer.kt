/*
 * Renders the journey status badge node in a Masonry layout. It takes the node's custom
 * properties, actions and config key, parses the widget attributes into
 * CampaignOverviewStatusBadgeProps, maps them to a UI model and shows
 * CampaignOverviewStatusBadgeView. If any piece is missing or parsing throws, nothing is drawn.
 * register must run on the renderer map so the engine can look this renderer up by namespace and
 * node type.
 */
package life.league.healthjourney.campaignoverview.components.statusbadge.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.healthjourney.campaignoverview.components.statusbadge.CampaignOverviewStatusBadgeView
import life.league.healthjourney.campaignoverview.constants.CampaignOverviewMasonryConstants
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser

internal class CampaignOverviewStatusBadgeRenderer : MasonryRenderer {

  @Composable
  override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
    // The computed model is remembered with node as the key, so parsing runs again only when a
    // different node instance is passed.
    val uiModel = remember(node) {
      derivedStateOf {
        // Custom properties, custom actions and a non-null configKey must all be present; if any
        // is absent, info is null and the badge is not rendered.
        val info = (node.properties as? MasonryCustomRendererProperties)?.let { props ->
          (node.actions as? MasonryCustomActions)?.let { actions ->
            node.configKey?.let { configKey ->
              MasonryExtractInfo(props, actions, configKey)
            }
          }
        }

        val props = info?.properties
          ?.let { it as? MasonryCustomRendererProperties }
          ?.widgetData
          ?.let { widgetData ->
            val parser: MasonryJsonParser<CampaignOverviewStatusBadgeProps> = MasonryCustomWidgetDataParser<CampaignOverviewStatusBadgeProps>()
            try {
              parser.parse(CampaignOverviewStatusBadgeProps::class.java, widgetData.attributes)
            } catch (e: Exception) {
              // A parse failure is logged with the raw attributes and yields null, so a malformed
              // badge is skipped instead of breaking the composition.
              Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to widgetData.attributes),
              )
              null
            } as CampaignOverviewStatusBadgeProps?
          }

        props?.toUiModel()
      }
    }.value

    if (uiModel != null) {
      CampaignOverviewStatusBadgeView(
        campaignOverviewStatusBadgeUiModel = uiModel,
        modifier = modifier,
      )
    }
  }

  companion object {
    /**
     * Until this runs, "journey" nodes of type "statusBadge" have no renderer in the map.
     */
    fun register(controller: MasonryRendererMap) {
      controller.register(
        CampaignOverviewMasonryConstants.Namespace.JOURNEY,
        CampaignOverviewMasonryConstants.NodeType.CAMPAIGN_STATUS_BADGE,
        CampaignOverviewStatusBadgeRenderer()
      )
    }
  }
}
