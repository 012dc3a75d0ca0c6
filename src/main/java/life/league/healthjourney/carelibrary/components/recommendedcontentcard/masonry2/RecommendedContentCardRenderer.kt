/*
 * Renders recommended content cards for the masonry engine. register adds one renderer under the
 * keys "default" and "recommendedContentCard". At draw time, Render gets the card model from
 * buildRenderState and wires the card's click to the node's "onClick" action through the
 * controller.
 */
package life.league.healthjourney.carelibrary.components.recommendedcontentcard.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardUiModel
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardView
import life.league.healthjourney.carelibrary.contract.CareLibrarySettings
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.utils.MasonryCustomWidgetDataParser

/**
 * Draws a recommended content card from a custom widget node. The widget attributes carry the
 * fields of [RecommendedContentCardUiModel]; a tap runs the node's "onClick" action.
 */
class RecommendedContentCardRenderer(
    private val overriddenColors: CareLibrarySettings.ColorOverrides? = null,
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Parsing runs again only when the node changes, and a node that yields no model draws
        // nothing.
        val model = remember(node) { buildRenderState(node) } ?: return
        // Without an "onClick" custom action, the card gets a null click handler.
        val action = (node.actions as? MasonryCustomActions)?.actions?.get("onClick")
        val scope = rememberCoroutineScope()

        RecommendedContentCardView(
            recommendedContentCardUiModel = model,
            modifier = modifier,
            overrides = overriddenColors,
            onClick = action?.let {
                {
                    // The action runs in the composition's coroutine scope, so it is cancelled if
                    // the card leaves the composition.
                    scope.launch { controller.actionController.processAction(it, node) }
                    // Makes the lambda return Unit instead of the launched Job.
                    Unit
                }
            }
        )
    }

    companion object {
        /**
         * Null when the node has no custom properties or its attributes can't be parsed.
         */
        internal fun buildRenderState(node: MasonryNode): RecommendedContentCardUiModel? {
            val widgetData = (node.properties as? MasonryCustomRendererProperties)?.widgetData ?: return null
            // Any exception from the parser is logged with the raw attributes and turned into
            // null, so that widget is skipped rather than the exception propagating.
            return try {
                MasonryCustomWidgetDataParser<RecommendedContentCardUiModel>()
                    .parse(RecommendedContentCardUiModel::class.java, widgetData.attributes)
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $widgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to widgetData.attributes)
                )
                null
            }
        }

        fun register(
            rendererMap: MasonryRendererMap,
            overriddenColors: CareLibrarySettings.ColorOverrides? = null,
        ) {
            rendererMap.register(
                "default",
                "recommendedContentCard",
                RecommendedContentCardRenderer(overriddenColors)
            )
        }
    }
}
