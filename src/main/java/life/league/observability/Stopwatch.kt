package life.league.observability

/**
 * Utility class for timing a simple transaction.
 */
class Stopwatch {
    private var isStarted = false
    private var startTime: Long = 0

    /**
     * @return The elapsed time since the timer was started, in milliseconds, or 0 if it is not running.
     */
    fun elapsed(): Long = if (isStarted) System.currentTimeMillis() - startTime else 0

    /**
     * Starts the timer.
     *
     * @return Always 0.
     */
    fun start(): Long {
        // Calling start() again restarts timing; e.g. start at 1000 ms and stop at 1250 ms returns
        // 250.
        startTime = System.currentTimeMillis()
        isStarted = true
        return 0
    }

    /**
     * Stops the timer.
     *
     * @return The elapsed time from start to stop, in milliseconds, or 0 if it was not running.
     */
    fun stop(): Long {
        val elapsed = if (isStarted) System.currentTimeMillis() - startTime else 0
        // Cleared so that a repeated stop() or elapsed() returns 0.
        isStarted = false
        return elapsed
    }
}
