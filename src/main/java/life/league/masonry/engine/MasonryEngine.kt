package life.league.masonry.engine

import life.league.masonry.engine.core.action.MasonryActionMap
import life.league.masonry.engine.core.event.MasonryEventMap
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.core.validation.MasonryValidationController
import life.league.masonry.engine.core.logger.MasonryLogDelegate

/**
 * [MasonryEngine] is an object pool that contains the default implementations
 * of all the maps: Render, Action, Event, Validation, and
 * WebSocket.
 */
public object MasonryEngine {
    /**
     * Mutable and null until the host assigns it, so every read has to handle null.
     */
    public var logDelegate: MasonryLogDelegate? = null
    public const val DEFAULT_NAMESPACE: String = "default"

    /**
     * WebSocket schemas get their own renderer map named "WebSocketDriver", kept apart from the
     * "MasonryDriver" map.
     */
    private val wsRendererMap: MasonryRendererMap by lazy { MasonryRendererMap("WebSocketDriver") }

    private val rendererMap: MasonryRendererMap by lazy { MasonryRendererMap("MasonryDriver") }

    /**
     * Each lazy map is built on first access and then shared for the whole process. The lazy
     * default is synchronized, so concurrent first calls get one instance.
     */
    private val validationController: MasonryValidationController by lazy { MasonryValidationController() }

    private val actionMap: MasonryActionMap by lazy { MasonryActionMap() }

    private val eventMap: MasonryEventMap by lazy { MasonryEventMap() }

    /** Default map for registering action entities */
    public fun actionMap(): MasonryActionMap = actionMap

    /** Default map for registering event entities */
    public fun eventMap(): MasonryEventMap = eventMap

    /** Default map for registering renderable UI schemas */
    public fun rendererMap(): MasonryRendererMap = rendererMap

    /** Default map for registering validation entities */
    public fun validationController(): MasonryValidationController = validationController

    /** Default map for registering websocket renderable UI schemas */
    public fun wsRendererMap(): MasonryRendererMap = wsRendererMap
}
