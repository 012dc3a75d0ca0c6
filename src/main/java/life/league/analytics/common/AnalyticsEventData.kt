package life.league.analytics.common

/**
 * Representation of an analytics event.
 *
 * A data structure that encapsulates an event and the parameters associated with it.
 */
interface AnalyticsEventData {
    /**
     * The name of the event.
     */
    val eventName: String

    /**
     * A key-value pair containing the parameters to be sent with the event.
     */
    val parameters: Map<String, Any?>
}
