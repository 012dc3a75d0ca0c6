/*
 * Queues analytics events in a store and sends them to the transport in batches. Sends are
 * triggered three ways: by a periodic timer, by enqueue once the queue reaches the batch size, and
 * by a process-stop hook that start registers. Every trigger goes through tryFlush, which holds a
 * mutex so that batches taken from the store's head never overlap. A batch goes back to the front
 * of the store when the network is down, when the flush is cancelled, or when retryable failures
 * use up the retry budget. Non-retryable failures drop the batch.
 */
package life.league.analytics.sdk.engine

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import life.league.analytics.sdk.RetryBackoff
import life.league.analytics.sdk.data.caching.AnalyticsEventStore
import life.league.analytics.sdk.data.caching.PersistentAnalyticsEventStore
import life.league.analytics.sdk.data.caching.QueuedEvent
import life.league.analytics.sdk.data.transport.AnalyticsEventSender
import life.league.analytics.sdk.data.transport.AnalyticsTransport
import life.league.analytics.sdk.findHttpExceptionInCauseChain
import life.league.analytics.sdk.isAnalyticsBatchRetryable
import life.league.core.util.Log
import life.league.networking.extension.isNetworkConnectionAvailable
import okhttp3.OkHttpClient

private const val TAG = "LeagueAnalyticsEngine"

class DefaultLeagueAnalyticsEngine(
    context: Context,
    private val restEndpoint: String,
    private val httpClient: OkHttpClient,
    private val clientId: String,
    batchSize: Int,
    flushIntervalMs: Long,
    maxRetries: Int,
    maxPersistedEvents: Int,
    private val processStopFlushRegistrar: ProcessStopFlushRegistrar = DefaultProcessStopFlushRegistrar,
    private val eventStore: AnalyticsEventStore = PersistentAnalyticsEventStore(
        context.applicationContext,
        maxPersistedEvents.coerceAtLeast(MIN_PERSISTED_EVENTS)
    ),
    private val transport: AnalyticsEventSender = AnalyticsTransport(context, restEndpoint, httpClient, clientId),
    private val networkAvailabilityChecker: () -> Boolean = {
        context.applicationContext.isNetworkConnectionAvailable()
    },
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LeagueAnalyticsEngine {

    companion object {
        const val MIN_BATCH_SIZE = 1

        const val MIN_FLUSH_INTERVAL_MS = 1_000L

        private const val MIN_PERSISTED_EVENTS = 1
    }

    private var periodicFlushJob: Job? = null

    // A batch size of 0 or less is raised to 1, so every enqueue triggers a flush.
    private val batchSize = batchSize.coerceAtLeast(MIN_BATCH_SIZE)

    // An interval of 200 ms becomes 1000 ms, which keeps the periodic loop from spinning.
    private val flushIntervalMs = flushIntervalMs.coerceAtLeast(MIN_FLUSH_INTERVAL_MS)

    // With 0, a retryable failure is re-queued at once without a retry; with 3, a batch is sent up
    // to four times.
    private val maxRetries = maxRetries.coerceAtLeast(0)
    // SupervisorJob keeps one failed flush coroutine from cancelling the scope and the other
    // flushes.
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    // Held across the whole doFlush, retry delays included, so concurrent flushes wait rather than
    // take separate batches at once.
    private val flushMutex = Mutex()

    // The first call passes null and takes a fresh batch; retries pass the same batch, so those
    // events are resent rather than taken again.
    private suspend fun doFlush(
        attempt: Int,
        inFlightBatch: List<QueuedEvent>?
    ) {
        val batch = inFlightBatch ?: eventStore.takeFromHead(batchSize)
        if (batch.isEmpty()) return

        if (!networkAvailabilityChecker()) {
            // Restoring to the front keeps event order, so this batch is the next one taken.
            eventStore.restoreToFront(batch)
            Log.i(TAG, "Network unavailable; keeping batch in queue for later")
            return
        }

        Log.i(TAG, "Flushing batch of ${batch.size} event(s) (attempt ${attempt + 1}/${maxRetries + 1})")

        val result = runCatching { transport.sendBatch(batch) }
        result.fold(
            onSuccess = {
                Log.i(TAG, "Batch sent successfully: ${batch.size} event(s)")
            },
            onFailure = { e ->
                if (e is CancellationException) {
                    // Puts the batch back before rethrowing, so a cancelled flush loses no events.
                    eventStore.restoreToFront(batch)
                    throw e
                }
                // Only exceptions are handled here; errors propagate unchanged.
                if (e !is Exception) throw e
                val httpHit = e.findHttpExceptionInCauseChain()
                val retryableBatch = e.isAnalyticsBatchRetryable()
                if (retryableBatch && attempt < maxRetries) {
                    val delayMs = RetryBackoff.getDelayMs(attempt)
                    val cause = httpHit?.let { "HTTP ${it.code()}" } ?: "transport I/O"
                    Log.i(
                        TAG,
                        "Send failed ($cause), retrying in ${delayMs}ms (attempt ${attempt + 1}/$maxRetries)",
                        e
                    )
                    delay(delayMs)
                    // The recursion runs inside the lock taken by tryFlush, and its depth is
                    // bounded by maxRetries.
                    doFlush(attempt + 1, batch)
                } else if (retryableBatch) {
                    eventStore.restoreToFront(batch)
                    Log.e(TAG, "Analytics batch not sent after $maxRetries retries; re-queued for later", e)
                } else {
                    // The batch was already removed from the store, so its events are lost.
                    Log.e(TAG, "Analytics event not sent and dropped from the cache", e)
                }
            }
        )
    }

    private fun startPeriodicFlush() {
        // Cancelling the previous job means calling start again still leaves only one loop
        // running.
        periodicFlushJob?.cancel()
        periodicFlushJob = scope.launch {
            while (true) {
                delay(flushIntervalMs)
                tryFlush()
            }
        }
    }

    override fun enqueue(eventName: String, parameters: Map<String, Any?>) {
        eventStore.enqueue(eventName, parameters)
        Log.i(TAG, "Events in the Queue: (${eventStore.size()})")
        // With batchSize 10, the tenth event and each later one, while the queue holds at least
        // 10, launches its own flush.
        if (eventStore.size() >= batchSize) {
            Log.i(TAG, "Queue reached batch size ($batchSize), triggering flush")
            scope.launch { tryFlush() }
        }
    }

    override fun start() {
        startPeriodicFlush()
        // Flush whatever is still queued when the process stops.
        processStopFlushRegistrar.register { scope.launch { tryFlush() } }
    }

    override suspend fun tryFlush() = withContext(dispatcher) {
        // This count is read before the lock, so it can differ from what the flush then sends.
        val queued = eventStore.size()
        if (queued > 0) {
            Log.i(TAG, "Flush started: $queued event(s) pending in queue")
        }
        flushMutex.withLock { doFlush(0, null) }
    }
}
