/*
 * Keeps queued events in a lock-guarded deque in memory, so they are lost when the process ends.
 * Events taken from the head for sending can be put back with restoreToFront ahead of newer
 * events, in their original order.
 */
package life.league.analytics.sdk.data.caching

import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class InMemoryAnalyticsEventStore : AnalyticsEventStore {

    private val lock = ReentrantLock()
    private val queue = ArrayDeque<QueuedEvent>()

    override fun enqueue(eventName: String, parameters: Map<String, Any?>) {
        lock.withLock {
            queue.add(QueuedEvent(eventName, parameters))
        }
    }

    override fun isEmpty(): Boolean = lock.withLock { queue.isEmpty() }

    override fun takeFromHead(maxCount: Int): List<QueuedEvent> = lock.withLock {
        if (queue.isEmpty()) {
            emptyList()
        } else {
            val list = mutableListOf<QueuedEvent>()
            var remaining = maxCount
            // A maxCount of zero or less returns an empty list.
            while (remaining > 0 && !queue.isEmpty()) {
                queue.pollFirst()?.let { list.add(it) }
                remaining -= 1
            }
            list
        }
    }

    override fun restoreToFront(events: List<QueuedEvent>) {
        if (events.isEmpty()) return
        lock.withLock {
            // Adding in reverse with addFirst keeps the given order: restoring [a, b] onto [c]
            // gives [a, b, c].
            for (e in events.asReversed()) {
                queue.addFirst(e)
            }
        }
    }

    override fun size(): Int = lock.withLock { queue.size }
}
