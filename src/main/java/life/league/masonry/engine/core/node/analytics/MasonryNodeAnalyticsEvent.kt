/*
 * Analytics event with a name and optional parameters, passed wherever an action payload is
 * accepted.
 */
package life.league.masonry.engine.core.node.analytics

import life.league.masonry.engine.core.action.MasonryActionPayload

data class MasonryNodeAnalyticsEvent(
    val eventName: String,
    val parameters: Map<String, Any> = emptyMap(),
) : MasonryActionPayload
