package life.league.core.util

import kotlinx.coroutines.delay
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

private const val TAG = "retryOnFailure"

/**
 * Retries a fallible coroutine block with exponential backoff.
 *
 * @param maxRetries Number of retry attempts after the initial call fails (default: 2).
 * @param initialDelayMs Delay in milliseconds before the first retry (default: 500).
 * @param backoffMultiplier Multiplier applied to the delay after each retry (default: 2.0).
 * @param block The suspend function that returns an Outcome.
 * @return The first Success, or the last result if all retries are exhausted.
 */
suspend fun <T : Any> retryOnFailure(
    maxRetries: Int = 2,
    initialDelayMs: Long = 500L,
    backoffMultiplier: Double = 2.0,
    block: suspend () -> Outcome<T>
): Outcome<T> {
    require(maxRetries >= 0) { "maxRetries must be non-negative, was $maxRetries" }
    require(initialDelayMs >= 0) { "initialDelayMs must be non-negative, was $initialDelayMs" }
    // A multiplier below 1.0 would shrink the delays instead of backing off.
    require(backoffMultiplier >= 1.0) { "backoffMultiplier must be at least 1.0, was $backoffMultiplier" }

    var currentDelay = initialDelayMs
    var result: Outcome<T> = block()

    repeat(maxRetries) { attempt ->
        if (result is Success) return result
        Log.d(TAG, "Attempt ${attempt + 1}/$maxRetries failed, retrying in ${currentDelay}ms")
        delay(currentDelay)
        result = block()
        // With the defaults, waits are 500 ms then 1000 ms, so block runs at most three times.
        currentDelay = (currentDelay * backoffMultiplier).toLong()
    }

    // The last retry's result is not checked inside the loop, so it is returned here whether it
    // succeeded or not.
    return result
}
