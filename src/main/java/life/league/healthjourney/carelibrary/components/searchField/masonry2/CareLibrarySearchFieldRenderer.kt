/*
 * Draws the care library search field for Masonry nodes of namespace care_library_search and type
 * careLibrarySearchField. The node's custom widget attributes are parsed into
 * CareLibrarySearchFieldProperties, which prefill the field's text and placeholder. When the user
 * submits a query, the renderer launches a raw SEARCH action carrying a SearchPayload through the
 * controller and reports the query to analytics. register adds a renderer holding the given
 * tracker to a MasonryRendererMap under that namespace and type.
 */
package life.league.healthjourney.carelibrary.components.searchField.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.carelibrary.analytics.trackCareLibrarySearchClicked
import life.league.healthjourney.carelibrary.components.searchField.CareLibrarySearchField
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.utils.MasonryCustomWidgetDataParser

class CareLibrarySearchFieldRenderer(val analyticsTracker: AnalyticsTracker) :
    MasonryRenderer {
    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // If the node does not carry custom renderer properties, nothing is drawn.
        val properties = node.properties as? MasonryCustomRendererProperties ?: return

        // The remembered scope is tied to this composition, which lets the non-suspending onSearch
        // callback start the action call inside launch.
        val scope = rememberCoroutineScope()

        // Parsing may give null, and then both text and placeholder fall back to empty strings
        // below.
        val data = MasonryCustomWidgetDataParser<CareLibrarySearchFieldProperties>()
            .parse(CareLibrarySearchFieldProperties::class.java, properties.widgetData.attributes)

        CareLibrarySearchField(
            initialSearchParam = data?.text ?: "",
            placeholder = data?.placeholder ?: "",
            onSearch = { query: String ->
                scope.launch {
                    // Launching returns at once, so the analytics call below runs without waiting
                    // for this action to finish.
                    controller.actionController.executeRawAction(
                        "care_library_search",
                        "SEARCH",
                        SearchPayload(
                            text = query
                        )
                    )
                }
                analyticsTracker.trackCareLibrarySearchClicked(query)
            },
            modifier = modifier,
        )
    }

    companion object {
        /**
         * Each call builds a new renderer instance around the supplied tracker.
         */
        fun register(rendererMap: MasonryRendererMap, analyticsTracker: AnalyticsTracker) {
            rendererMap.register(
                namespace = "care_library_search",
                type = "careLibrarySearchField",
                renderer = CareLibrarySearchFieldRenderer(analyticsTracker)
            )
        }
    }
}
