package life.league.analytics.sdk.data.caching

// FIFO: [enqueue] appends, [takeFromHead] removes from the front.
// [restoreToFront] prepends.
interface AnalyticsEventStore {
    fun enqueue(eventName: String, parameters: Map<String, Any?>)
    fun isEmpty(): Boolean
    fun takeFromHead(maxCount: Int): List<QueuedEvent>
    fun restoreToFront(events: List<QueuedEvent>)
    fun size(): Int
}
