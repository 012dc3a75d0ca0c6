package life.league.authentication.privacylock.timeout

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Manages app background timestamp and compares with user-defined [timeout].
 */
class PrivacyLockTimeout(
    private var timeout: Duration,
    private val storage: TimestampDataStorage,
    private val now: () -> Long = { System.currentTimeMillis() },
) {
    // Read from storage on every access, so the value outlives the process.
    private var backgroundTimestamp: Long
        get() = storage.load(now)
        set(value) {
            storage.save(value)
        }

    // With nothing stored the timestamp equals now, so this is false unless the timeout is zero.
    fun hasExpired(): Boolean {
        val nowMillis = now()
        // For example, stored 1,000,000 ms plus 15 minutes (900,000 ms) expires at 1,900,000 ms.
        val backgroundTimeout = backgroundTimestamp + timeout.inWholeMilliseconds
        val timeoutExpired = nowMillis >= backgroundTimeout
        // A clock set back more than a minute before the stored timestamp also counts as expired
        val timeTraveled = nowMillis < backgroundTimestamp - 1.minutes.inWholeMilliseconds
        return timeoutExpired || timeTraveled
    }

    fun updateTimeout(timeout: Duration) {
        this.timeout = timeout
    }

    fun updateTimestamp() {
        backgroundTimestamp = now()
    }
}
