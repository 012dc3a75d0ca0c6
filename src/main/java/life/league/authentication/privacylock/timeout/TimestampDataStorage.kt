/*
 * Abstracts where the background timestamp is kept; load takes a lazy fallback.
 */
package life.league.authentication.privacylock.timeout

interface TimestampDataStorage {
    fun load(default: () -> Long): Long
    fun save(timestamp: Long)
}
