/*
 * Pairs an analytics event name with its non-null parameter values.
 */
package life.league.masonry.domain.model

data class MasonryNodeAnalyticsProperties(
    val eventName: String,
    val parameters: Map<String, Any>,
)
