package life.league.healthjourney.landing.presentation.components.goalcard.masonry2

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent

/**
 * Fallback action for a node with no onCardClick entry: empty type, namespace and payload, and no
 * success, failure or exception action to chain.
 */
internal object EmptyActionDescriptor : MasonryActionDescriptor {
    override val analytics: MasonryNodeAnalyticsEvent = MasonryNodeAnalyticsEvent("")
    override val namespace: String = ""
    override val onException: MasonryActionDescriptor? = null
    override val onFailure: MasonryActionDescriptor? = null
    override val onSuccess: MasonryActionDescriptor? = null
    override val type: String = ""
    override val payload: Map<String, Any> = emptyMap()
}
