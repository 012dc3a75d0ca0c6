/*
 * Resolves which renderer draws a node from its namespace and type. Registration and overrides are
 * handed to the shared renderer map, and lookups search that map's two lists.
 */
package life.league.masonry.engine.core.renderer

import life.league.masonry.engine.core.logger.MasonryLogger

class MasonryRendererController(
    private val rendererMap: MasonryRendererMap,
) {

    private companion object {
        const val TAG = "MasonryRendererController"
    }

    fun getRenderer(
        namespace: String,
        type: String,
    ): MasonryRenderer? {
        // Override entries win over registered ones. Within each list, findLast picks the most
        // recently added match, so registering the same pair again shadows the earlier renderer.
        return rendererMap.overrideRenderers.findLast {
            it.namespace == namespace && it.type == type
        }?.renderer ?: rendererMap.originalRenderers.findLast {
            it.namespace == namespace && it.type == type
        }?.renderer
        ?: run {
            // When nothing matches, the error type returns null without logging. Any other type
            // logs an error before returning null.
            if (type != "masonry_error_type") {
                MasonryLogger.e(
                    TAG,
                    "No Masonry renderer found for namespace: $namespace and type: $type",
                )
            }
            return null
        }
    }

    fun override(
        namespace: String,
        type: String,
        renderer: MasonryRenderer,
    ) {
        rendererMap.override(namespace, type, renderer)
    }

    fun register(
        namespace: String,
        type: String,
        renderer: MasonryRenderer,
    ) {
        rendererMap.register(namespace, type, renderer)
    }
}
