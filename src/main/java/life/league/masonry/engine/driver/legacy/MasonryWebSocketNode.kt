package life.league.masonry.engine.driver.legacy

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import kotlinx.coroutines.CoroutineScope

/**
 * A node within the UI graph representing the UI component
 *
 * @property id A unique identifier for this node
 * @property type The name of the type that should be bound to this node
 * This type is mapped to a registered composable during the rendering phase
 * @property configKey A response configuration identifier
 * @property namespace A namespace this node belongs to
 * @property properties A set of properties that should be applied during rendering
 * @property actions A set of actions that should be dispatched on specific phases
 * @property isHidden If `true` the node should be ignored during rendering
 * @property analytics Describes analytics events related to the node
 */
internal class MasonryWebSocketNode(
    override val id: String,
    override val type: String,
    override val configKey: String,
    override val namespace: String = "default",
    override val properties: MasonryNodeProperties,
    override val actions: MasonryNodeActions = emptyMasonryAction(),
    override val async: (suspend CoroutineScope.(Map<String, Any?>) -> Result<MasonryNode>)?,
    override val isHidden: Boolean = false,
    val analytics: MasonryScreenAnalytics = MasonryDefaultAnalytics(id)
) : MasonryNode {

    /**
     * Both conditions must hold. A node typed "loader-root" is not root unless its id also
     * contains "loader-root".
     */
    override val isRoot: Boolean
        get() = type == "loader-root" && id.contains("loader-root")
}

/**
 * A placeholder onLoad with no exception, failure or success follow-ups, and an empty type,
 * namespace and payload. Each call builds a new instance.
 */
private fun emptyMasonryAction() = object : MasonryNodeActions{
    override val onLoad: MasonryActionDescriptor = object : MasonryActionDescriptor{
        // The setters are private, so callers holding a MasonryActionDescriptor cannot attach
        // handlers to this placeholder.
        override var onException: MasonryActionDescriptor? = null
            private set
        override var onFailure: MasonryActionDescriptor? = null
            private set
        override var onSuccess: MasonryActionDescriptor? = null
            private set
        override val type: String = ""
        override val namespace: String = ""
        override val analytics: MasonryNodeAnalyticsEvent = MasonryNodeAnalyticsEvent("")
        override val payload: Map<String, Any> = emptyMap()
    }
}
