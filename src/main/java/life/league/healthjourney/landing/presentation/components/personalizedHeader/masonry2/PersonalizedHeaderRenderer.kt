/*
 * Renders the personalized header as a Masonry custom widget. Render takes the custom properties,
 * actions and config key from the node, and returns without drawing if any of them is missing. It
 * then parses the widget attributes into PersonalizedHeaderResponse and maps the result to a UI
 * model. Both steps are remembered, so each is recomputed only when its input changes. A parse
 * failure is logged, and nothing is drawn. Tapping the avatar runs its deeplink through the
 * controller on a coroutine tied to this composable. register binds the renderer to the
 * health_journey namespace and the personalizedHeaderContent key.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.healthjourney.landing.presentation.components.personalizedHeader.PersonalizedHeaderView
import life.league.healthjourney.landing.presentation.components.personalizedHeader.toUiModel
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser

/**
 * The constructor is private, so instances are created only through register.
 */
internal class PersonalizedHeaderRenderer private constructor() : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val info = (node.properties as? MasonryCustomRendererProperties)?.let { properties ->
            node.actions?.let { actions ->
                node.configKey?.let { configKey ->
                    MasonryExtractInfo(properties, actions, configKey)
                }
            }
        } ?: return

        // Only the properties are used from the extracted info; the actions and config key serve
        // only as presence checks.
        val (properties) = info

        properties.widgetData.let { widgetData ->
            val parsedWidgetData = remember(widgetData) {
                try {
                    MasonryCustomWidgetDataParser<PersonalizedHeaderResponse>().parse(
                        PersonalizedHeaderResponse::class.java,
                        widgetData.attributes
                    )
                } catch (ex: Exception) {
                    Log.e(
                        tag = "MasonryCustomWidgetData",
                        string = "Custom widget $widgetData cannot be parsed",
                        logToCrashReporter = true,
                        metaData = mapOf("attributes" to widgetData.attributes)
                    )
                    // Returning null makes uiModel null, so a bad payload draws nothing instead of
                    // throwing out of composition.
                    null
                }
            }

            val uiModel = remember(parsedWidgetData) {
                parsedWidgetData?.toUiModel()
            }

            val coroutineScope = rememberCoroutineScope()
            uiModel?.let {
                val avatarDeeplink = parsedWidgetData?.avatar?.deeplink
                PersonalizedHeaderView(
                    uiModel = it,
                    modifier = modifier,
                    onAvatarClick = {
                        // Execute deeplink if present
                        if (!avatarDeeplink.isNullOrBlank()) {
                            // The scope belongs to this composable, so a pending deeplink launch
                            // is cancelled if the header leaves composition.
                            coroutineScope.launch {
                                controller.actionController.executeDeeplinkAction(
                                    namespace = "default",
                                    url = avatarDeeplink,
                                    node = node
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    companion object {
        fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register(
                "health_journey",
                "personalizedHeaderContent",
                PersonalizedHeaderRenderer()
            )
        }
    }
}
