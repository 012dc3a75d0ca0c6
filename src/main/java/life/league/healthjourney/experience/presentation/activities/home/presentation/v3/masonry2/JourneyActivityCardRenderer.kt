/*
 * Renders a Masonry node as a health activity card. The node must carry custom renderer
 * properties, custom actions and a config key. Its widget attributes are parsed into
 * JourneyActivityCardProps, mapped through toHealthActivityCardUiModel and drawn with
 * ActivityCardView. A click runs the node's "onClick" action through the controller's action
 * controller on a composition-scoped coroutine. The companion registers a default instance under
 * the "default" / "activityCard" key.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.ActivityCardView
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser

/**
 * Custom renderer to render activity job cards.
 *
 * @property overrideBottomPadding This can be used to override the job card's bottom padding.
 * @property customPointsContent This can be used to customise the Activity Card Points content for business vertical needs.
 */
class JourneyActivityCardRenderer(
    private val overrideBottomPadding: @Composable () -> Dp = { GenesisTheme.spacing.one },
    private val customPointsContent: (@Composable (HealthActivityCardPoints) -> Unit)? = null,
) : MasonryRenderer {
    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Keying remember on node means extraction, parsing and mapping run again only when a
        // different node arrives, not on every recomposition. Reading value unpacks the UI model
        // and click action as a pair.
        val (model, action) = remember(node) {
            derivedStateOf {
                // Only nodes with custom properties, custom actions and a config key are rendered
                val properties = node.properties as? MasonryCustomRendererProperties
                val actions = node.actions as? MasonryCustomActions
                val configKey = node.configKey
                val extract = if (properties != null && actions != null && configKey != null) {
                    MasonryExtractInfo(properties, actions, configKey)
                } else {
                    null
                }

                // A parse failure is logged with the raw attributes and yields null, so a
                // malformed widget draws nothing instead of crashing the composition.
                val widget = extract?.properties?.widgetData?.let { widgetData ->
                    val parser = MasonryCustomWidgetDataParser<JourneyActivityCardProps>()
                    try {
                        parser.parse(JourneyActivityCardProps::class.java, widgetData.attributes)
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

                // Uses the mapper defaults: points on, theme icons, and the device's default time
                // zone.
                val screenData = widget?.toHealthActivityCardUiModel()

                // The action is looked up separately from the model, so a card can render with a
                // null action, and its clicks then do nothing.
                screenData to extract?.actions?.actions?.get("onClick")
            }
        }.value

        // The scope is tied to this composition, so click coroutines still running are cancelled
        // when the card leaves the composition.
        val scope = rememberCoroutineScope()

        // Nothing is drawn when extraction, parsing or mapping produced no model.
        if (model != null) {
            ActivityCardView(
                activityCardUiModel = model,
                bottomPadding = overrideBottomPadding(),
                modifier = modifier,
                onClick = remember(action, scope, controller, node) {
                    {
                        // Each click launches its own coroutine, because processAction is called
                        // from inside the launched block.
                        scope.launch {
                            action?.let {
                                controller.actionController.processAction(it, node)
                            }
                        }
                    }
                },
            )
        }
    }

    companion object {
        /**
         * Maps the "default" / "activityCard" key to an instance built with the default bottom
         * padding and no custom points content.
         */
        internal fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register("default", "activityCard", JourneyActivityCardRenderer())
        }
    }
}
