/*
 * Stores renderer registrations in two append-only lists, one for originals and one for overrides,
 * which the renderer controller searches. Entries are never removed or deduplicated, so repeated
 * registrations pile up and lookups take the last match. Each addition is logged with both full
 * lists and the driver name.
 */
package life.league.masonry.engine.core.renderer

import life.league.masonry.engine.core.logger.MasonryLogger

class MasonryRendererMap(
    private val driverName: String = "",
) {

    data class MasonryEngineRendererInfo(
        val namespace: String,
        val type: String,
        val renderer: MasonryRenderer,
    )

    /**
     * Both lists are created on first access, which may be the logging call that follows the first
     * registration.
     */
    internal val originalRenderers by lazy { mutableListOf<MasonryEngineRendererInfo>() }
    internal val overrideRenderers by lazy { mutableListOf<MasonryEngineRendererInfo>() }

    fun override(
        namespace: String,
        type: String,
        renderer: MasonryRenderer,
    ) {
        val info = MasonryEngineRendererInfo(
            namespace,
            type,
            renderer,
        )
        // Appending keeps earlier overrides in the list, and lookups shadow them through findLast.
        overrideRenderers.add(info)
        MasonryLogger.logRendererRegistration(
            driverName = driverName,
            originalRenderers = originalRenderers,
            overrideRenderers = overrideRenderers,
            rendererInfo = info,
        )
    }

    fun register(
        namespace: String,
        type: String,
        renderer: MasonryRenderer,
    ) {
        val info = MasonryEngineRendererInfo(
            namespace,
            type,
            renderer,
        )
        originalRenderers.add(info)
        MasonryLogger.logRendererRegistration(
            driverName = driverName,
            originalRenderers = originalRenderers,
            overrideRenderers = overrideRenderers,
            rendererInfo = info,
        )
    }
}
