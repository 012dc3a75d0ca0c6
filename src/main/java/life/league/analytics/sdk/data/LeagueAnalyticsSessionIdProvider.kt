/*
 * Lazily creates one random UUID session id per process, with double-checked locking so concurrent
 * first calls share it; userId is stored separately.
 */
package life.league.analytics.sdk.data

import java.util.UUID

object LeagueAnalyticsSessionIdProvider {

    @Volatile
    private var sessionId: String? = null

    @Volatile
    private var _userId: String? = null

    var userId: String?
        get() = _userId
        set(value) = synchronized(this) {
            _userId = value
        }

    fun getSessionId(): String =
        sessionId ?: synchronized(this) {
            sessionId ?: UUID.randomUUID().toString().also {
                sessionId = it
            }
        }
}
