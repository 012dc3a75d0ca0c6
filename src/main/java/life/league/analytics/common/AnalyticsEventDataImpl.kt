package life.league.analytics.common

/**
 * A data structure that encapsulates an analytics event along with its associated parameters.
 */
data class AnalyticsEventDataImpl(
    override val eventName: String,
    override val parameters: Map<String, Any?> = emptyMap()
) : AnalyticsEventData
