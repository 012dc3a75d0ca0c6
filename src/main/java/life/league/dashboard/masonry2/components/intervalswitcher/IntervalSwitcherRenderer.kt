/*
 * Plugs the interval switcher into the Masonry renderer controller. register installs one renderer
 * that holds the previous and next callbacks. For each node, Render turns the node's custom widget
 * attributes into IntervalSwitcherProps and hands them to IntervalSwitcherView. Any missing step
 * or parse failure ends as null props, which the view draws as nothing.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser

class IntervalSwitcherRenderer(
    private val onNextClick: () -> Unit,
    private val onPreviousClick: () -> Unit
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Keyed on node, so the props are parsed again only when a different node arrives. A null
        // result is passed straight through to the view.
        val prop = remember(node) { derivedStateOf { node.parseProps() } }.value
        IntervalSwitcherView(prop, onPreviousClick, onNextClick, modifier)
    }

    companion object {
        fun register(
            controller: MasonryRendererController,
            onNextClick: () -> Unit,
            onPreviousClick: () -> Unit
        ) {
            // The one renderer instance, with the callbacks captured here, is registered under
            // these two string keys.
            controller.register(
                "default",
                "infinitePagination",
                IntervalSwitcherRenderer(onNextClick, onPreviousClick)
            )
        }

        /**
         * Returns null at the first missing step: node properties not of the custom type, no
         * configKey, unwrapped properties not of the custom type, or no widgetData.
         */
        private fun MasonryNode.parseProps(): IntervalSwitcherProps? =
            (properties as? MasonryCustomRendererProperties)?.let { customProperties ->
                configKey?.let { MasonryUnwrapInfo(customProperties, it) }
            }?.let {
                (it.properties as? MasonryCustomRendererProperties)?.widgetData?.let { raw ->
                    try {
                        MasonryCustomWidgetDataParser<IntervalSwitcherProps>().parse(IntervalSwitcherProps::class.java, raw.attributes)
                    } catch (e: Exception) {
                        // A parse exception is sent to the crash reporter with the raw attributes
                        // attached and then becomes null, so a bad payload hides the widget
                        // instead of throwing out of composition.
                        Log.e(
                            tag = "MasonryCustomWidgetData",
                            string = "Custom widget $raw cannot be parsed",
                            logToCrashReporter = true,
                            metaData = mapOf("attributes" to raw.attributes.toString())
                        )
                        null
                    }
                }
            }
    }
}
