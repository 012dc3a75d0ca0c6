/*
 * Holds one analytics event's name and parameters while it waits to be sent.
 */
package life.league.analytics.sdk.data.caching

data class QueuedEvent(val eventName: String, val parameters: Map<String, Any?>)
