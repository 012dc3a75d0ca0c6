/*
 * Models the connection lifecycle as four states; Connected and Authenticated carry identifiers
 * that must not be blank.
 */
package life.league.networking.socket

sealed class WebSocketConnectionState {
    val isAuthenticated: Boolean get() = this is Authenticated
    /**
     * Authenticated also counts as connected, so isConnected stays true after authentication.
     */
    val isConnected: Boolean get() = this is Connected || this is Authenticated
    val isConnecting: Boolean get() = this is Connecting

    data object Connecting : WebSocketConnectionState()

    data class Connected(
        val sessionId: String,
    ) : WebSocketConnectionState() {
        /**
         * A blank session id throws IllegalArgumentException at construction.
         */
        init {
            require(sessionId.isNotBlank()) { "Session ID cannot be blank" }
        }
    }

    data class Authenticated(
        val sessionId: String,
        val userId: String,
    ) : WebSocketConnectionState() {
        init {
            require(sessionId.isNotBlank()) { "Session ID cannot be blank" }
            require(userId.isNotBlank()) { "User ID cannot be blank" }
        }
    }

    data class Disconnected(
        val reason: String? = null,
    ) : WebSocketConnectionState() {
        /**
         * When there is no reason, this prints Disconnected() rather than
         * Disconnected(reason=null).
         */
        override fun toString(): String {
            return if (reason != null) "Disconnected(reason=$reason)" else "Disconnected()"
        }
    }
}
