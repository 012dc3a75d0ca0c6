package life.league.masonry.engine.core.action

/**
 * Tracks how frequently an action+node pair has executed within a time window.
 *
 * This is NOT a circuit breaker. It does not trip, degrade, or recover. Once the same
 * action+node combination has executed [LOOP_PER_NODE_MAX_COUNT] times within
 * [LOOP_WINDOW_MS], the next invocation is BLOCKED.
 * Calling [reset] clears the counter so the action can execute again immediately.
 *
 * Thread-safety is provided by synchronizing on the single instance.
 */
object MasonryActionLoopDetector {

    /**
     * The clock can be replaced so window expiry can be driven without real time passing.
     */
    internal var timeProvider: () -> Long = { System.currentTimeMillis() }

    /**
     * Sliding window for loop detection (milliseconds).
     * Timestamps older than this are evicted on each [check] call.
     */
    const val LOOP_WINDOW_MS = 5_000L

    /**
     * Maximum allowed executions per node within [LOOP_WINDOW_MS]. If the count of recent
     * timestamps reaches this value, the next execution is blocked.
     */
    const val LOOP_PER_NODE_MAX_COUNT = 5

    /** In-memory log of execution timestamps keyed by a unique action+node identifier. */
    private val timestamps = mutableMapOf<String, MutableList<Long>>()

    /**
     * Builds a unique tracking key by combining the three components of an action invocation:
     * **root node**, **node**, and **action hash**.
     *
     * The [actionDescriptorHash] keeps distinct actions targeting the same root scope
     * independently tracked.
     */
    fun buildKey(rootNodeId: String?, nodeId: String, actionDescriptorHash: Int): String {
        // Example: root "r", node "n" and hash 42 give "r:n:42".
        return "$rootNodeId:$nodeId:$actionDescriptorHash"
    }

    /**
     * Evaluates whether the given [key] has exceeded its execution budget within [LOOP_WINDOW_MS].
     *
     * @param key Pre-computed by [buildKey].
     * @return Whether this execution should be allowed or blocked.
     */
    @Synchronized
    fun check(key: String): LoopCheckResult {
        val now = timeProvider()
        val entries = timestamps[key]
        if (entries != null) {
            // An entry exactly LOOP_WINDOW_MS old is evicted, so a call at 5000 ms drops one
            // recorded at 0 ms.
            entries.removeAll { now - it >= LOOP_WINDOW_MS }
            if (entries.isEmpty()) {
                // Removing empty lists stops keys that have gone quiet from piling up in the map.
                timestamps.remove(key)
            } else if (entries.size >= LOOP_PER_NODE_MAX_COUNT) {
                // A blocked call is not recorded, so the key frees up once its oldest entry ages
                // out. With calls at 0, 1, 2, 3 and 4 s, a call at 4.5 s is blocked. A call at 5 s
                // is allowed because the 0 s entry has been evicted.
                return LoopCheckResult.BLOCKED
            }
        }
        // Only allowed calls are recorded, and they are recorded at the time they are checked.
        timestamps.getOrPut(key) { mutableListOf() }.add(now)
        return LoopCheckResult.ALLOWED
    }

    /**
     * Clears the execution count for a single [key], allowing the same action+node pair
     * to execute again immediately.
     *
     * Subsequent calls within the same time window still enforce the per-window count limit.
     * Use [resetAll] to clear all keys at once.
     *
     * @param key Typically built via [buildKey].
     */
    @Synchronized
    fun reset(key: String) {
        timestamps.remove(key)
    }

    /** Clears all execution counts across all keys. */
    @Synchronized
    fun resetAll() {
        timestamps.clear()
    }

}
