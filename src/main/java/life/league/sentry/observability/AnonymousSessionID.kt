/*
 * Builds a fresh random identifier string with an "anon-" prefix.
 */
package life.league.sentry.observability

import java.util.UUID

object AnonymousSessionID {
    fun generate(): String {
        return "anon-${UUID.randomUUID()}"
    }
}
