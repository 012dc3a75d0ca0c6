/*
 * Holds retry limits and computes exponentially growing delays, counting attempts as it goes. With
 * the defaults, calculateDelay returns 2000, 4000 and then 8000 ms, after which shouldRetry is
 * false. reset restores the count and the delay.
 */
package life.league.server.loader

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RetrySettings(
    val enableRetry: Boolean = true,
    val maxRetryCount: Int = 3,
    val exponent: Int = 2,
    val delayIntervalInMillis: Int = 2_000
) {

    var retryCount = 0

    private var delay = 0

    init {
        reset()
    }

    fun calculateDelay(incrementCount: Boolean = true): Duration {
        // Skipping the multiply while retryCount is 0 keeps the first delay at exactly
        // delayIntervalInMillis.
        if (retryCount != 0) {
            delay *= exponent
        }
        if (incrementCount) retryCount++
        return delay.toDuration(DurationUnit.MILLISECONDS)
    }

    fun isRetryEnabled(): Boolean = enableRetry

    fun reset() {
        retryCount = 0
        delay = delayIntervalInMillis
    }

    fun shouldRetry(): Boolean {
        return when {
            !isRetryEnabled() -> false
            else -> retryCount < maxRetryCount
        }
    }
}
