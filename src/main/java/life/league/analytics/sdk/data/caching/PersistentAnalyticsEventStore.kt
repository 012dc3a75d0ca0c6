/*
 * Keeps queued events in a tape QueueFile in the app's files directory, so they outlive the
 * process, with enqueue capped at maxPersistedEvents. Each record is one event serialized to JSON
 * bytes. storeLock serializes every operation. The file is only read and removed at its head, so
 * restoreToFront rebuilds order by rotating records. Records that fail to decode are logged and
 * dropped.
 */
package life.league.analytics.sdk.data.caching

import android.content.Context
import life.league.analytics.sdk.data.AnalyticsEventTapeSerializer
import life.league.core.util.Log
import java.io.File
import java.io.IOException
import com.squareup.tape.QueueFile

internal class PersistentAnalyticsEventStore(
    appContext: Context,
    private val maxPersistedEvents: Int,
    queueFileFactory: (File) -> QueueFile = { file -> openOrRecreateQueueFile(file) },
) : AnalyticsEventStore {

    private val serializer = AnalyticsEventTapeSerializer()
    private val storeLock = Any()
    private val queueFile: QueueFile = queueFileFactory(File(appContext.filesDir, QUEUE_FILE_NAME))

    override fun enqueue(eventName: String, parameters: Map<String, Any?>) {
        synchronized(storeLock) {
            val currentSize = synchronized(queueFile) { queueFile.size() }
            // When the store is full, the new event is dropped rather than an older one; a cap of
            // zero persists nothing.
            if (currentSize >= maxPersistedEvents) {
                Log.w(TAG, "Analytics disk queue at capacity ($maxPersistedEvents); event not persisted")
                return
            }
            try {
                queueFile.add(serializer.toBytes(QueuedEvent(eventName, parameters)))
            } catch (e: IOException) {
                Log.e(TAG, "Failed to persist analytics event", e)
            }
        }
    }

    override fun isEmpty(): Boolean = synchronized(storeLock) { queueFile.isEmpty() }

    override fun restoreToFront(events: List<QueuedEvent>) {
        if (events.isEmpty()) return
        synchronized(storeLock) {
            try {
                // QueueFile appends only at the tail. Restored events are appended first, then
                // each of the existingCount older records moves from head to tail, so [c] plus
                // restored [a, b] becomes [a, b, c]. The cap is not applied here.
                val existingCount = queueFile.size()
                for (e in events) {
                    queueFile.add(serializer.toBytes(e))
                }
                for (i in 0 until existingCount) {
                    val bytes = queueFile.peek() ?: break
                    try {
                        // A record that fails to decode is not re-added, and the remove below
                        // discards it.
                        serializer.fromBytes(bytes)
                        queueFile.add(bytes)
                    } catch (e: RuntimeException) {
                        Log.e(TAG, "Dropping malformed analytics event while restoring queue", e)
                    }
                    queueFile.remove()
                }
            } catch (e: IOException) {
                Log.e(TAG, "Failed to restore analytics events to disk queue", e)
            }
        }
    }

    override fun size(): Int = synchronized(storeLock) { synchronized(queueFile) { queueFile.size() } }

    override fun takeFromHead(maxCount: Int): List<QueuedEvent> = synchronized(storeLock) {
        val out = mutableListOf<QueuedEvent>()
        var taken = 0
        // A dropped malformed record still counts toward maxCount, so fewer than maxCount events
        // can come back while more remain.
        while (taken < maxCount && !queueFile.isEmpty()) {
            try {
                val bytes = queueFile.peek() ?: break
                try {
                    out.add(serializer.fromBytes(bytes))
                } catch (e: RuntimeException) {
                    Log.e(TAG, "Dropping malformed analytics event from disk queue", e)
                }
                queueFile.remove()
                taken++
            } catch (e: IOException) {
                Log.e(TAG, "Failed to read analytics event from disk queue", e)
                break
            }
        }
        out
    }

    private companion object {
        const val TAG = "PersistentAnalyticsEventStore"
        const val QUEUE_FILE_NAME = "league_analytics_event_queue"

        /**
         * If the file cannot be opened, it is deleted and an empty one is created, losing its
         * events. A second failure throws out of the constructor.
         */
        private fun openOrRecreateQueueFile(file: File): QueueFile {
            return try {
                QueueFile(file)
            } catch (e: IOException) {
                Log.w(TAG, "Recreating analytics queue file after error: ${e.message}")
                if (file.exists() && !file.delete()) {
                    Log.e(TAG, "Could not delete corrupt analytics queue file")
                }
                QueueFile(file)
            }
        }
    }
}
