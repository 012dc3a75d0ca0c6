/*
 * Registers three renderers with the shared MasonryRendererMap under the "default" namespace, each
 * keyed by a type string such as "insightCard". Nothing is registered when the object is built;
 * the map only receives the renderers once register is called.
 */
package life.league.aboutme.presentation.masonry

import life.league.aboutme.presentation.masonry.renderers.HorizontalBarGraphMasonryRenderer
import life.league.aboutme.presentation.masonry.renderers.InsightCardMasonryRenderer
import life.league.aboutme.presentation.masonry.renderers.VerticalBarStackGraphMasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap

class MasonryInsightsRenderers(
    private val rendererMap: MasonryRendererMap
) {
    companion object {
        const val NAMESPACE_DEFAULT = "default"
    }

    /**
     * Each call creates new renderer instances and registers them under the same namespace and
     * type keys, so what a second call does depends on MasonryRendererMap.
     */
    fun register() {
        rendererMap.register(
            namespace = NAMESPACE_DEFAULT,
            type = "insightCard",
            renderer = InsightCardMasonryRenderer()
        )

        rendererMap.register(
            namespace = NAMESPACE_DEFAULT,
            type = "horizontalBarChart",
            renderer = HorizontalBarGraphMasonryRenderer()
        )

        rendererMap.register(
            namespace = NAMESPACE_DEFAULT,
            type = "verticalBarChart",
            renderer = VerticalBarStackGraphMasonryRenderer()
        )
    }
}
