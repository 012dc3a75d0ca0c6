/*
 * Action descriptor whose every field has a default: blank type and namespace, an analytics event
 * built from an empty string, an empty payload and no success, failure or exception follow-ups.
 */
package life.league.masonry.engine.driver.mapper.model

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent

/**
 * Because every property has a default, it can be built with no arguments. As a data class, two
 * such default instances compare equal.
 */
data class MasonryEmptyNodeAction(
    override val type: String = "",
    override val namespace: String = "",
    override val analytics: MasonryNodeAnalyticsEvent = MasonryNodeAnalyticsEvent(""),
    override val payload: Map<String, Any?> = emptyMap(),
    override val onSuccess: MasonryActionDescriptor? = null,
    override val onFailure: MasonryActionDescriptor? = null,
    override val onException: MasonryActionDescriptor? = null,
) : MasonryActionDescriptor
