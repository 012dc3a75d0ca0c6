/*
 * Computes retry delays with exponential backoff: the base delay doubles with each attempt, is
 * capped at a maximum, and is then shifted at random by up to a quarter either way.
 */
package life.league.analytics.sdk

import kotlin.random.Random

internal object RetryBackoff {
    private const val JITTER_FRACTION = 0.25

    const val DEFAULT_MAX_RETRIES = 3
    const val DEFAULT_BASE_DELAY_MS = 1_000L
    const val DEFAULT_MAX_DELAY_MS = 30_000L

    fun getDelayMs(
        attempt: Int,
        baseDelayMs: Long = DEFAULT_BASE_DELAY_MS,
        maxDelayMs: Long = DEFAULT_MAX_DELAY_MS
    ): Long {
        // Negative attempts count as 0. Attempt 2 gives 1000 × 4 = 4000, which jitters within
        // 3000–5000. Attempt 5 gives 32000, which is capped to 30000 and then falls within
        // 22500–37500.
        val exp = 1L shl attempt.coerceAtLeast(0)
        val raw = baseDelayMs * exp
        val capped = minOf(raw, maxDelayMs)
        val jitterRange = capped * JITTER_FRACTION
        val jitter = Random.nextDouble(-1.0, 1.0)
        return (capped + (jitter * jitterRange).toLong()).coerceAtLeast(0)
    }
}
