/*
 * Concrete action descriptor built from mapped data. Type, namespace, analytics and payload are
 * required, while the success, failure and exception follow-up descriptors default to null.
 */
package life.league.masonry.engine.driver.mapper.model

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent

/**
 * Data class, so equality, hashing and copy go by all seven properties. The fully qualified
 * payload type is the same as Map<String, Any?>.
 */
data class MasonryRESTNodeAction(
    override val type: String,
    override val namespace: String,
    override val analytics: MasonryNodeAnalyticsEvent,
    override val payload: kotlin.collections.Map<kotlin.String, kotlin.Any?>,
    override val onSuccess: MasonryActionDescriptor? = null,
    override val onFailure: MasonryActionDescriptor? = null,
    override val onException: MasonryActionDescriptor? = null,
) : MasonryActionDescriptor
