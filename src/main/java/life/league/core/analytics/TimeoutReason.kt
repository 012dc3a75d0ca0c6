/*
 * Names where a session timeout came from, client or server, with readable text.
 */
package life.league.core.analytics

enum class TimeoutReason(val description: String) {
    CLIENT("Client initiated"),
    SERVER("Server initiated")
}
