/*
 * Wraps an OkHttp WebSocket behind WebSocketInterface, mirroring its life cycle into the API's
 * shared connection state and forwarding text messages and errors to the listener. connect moves
 * the state to Connecting and starts the socket. The inner listener's onOpen then creates a random
 * session id and sets Connected. Closes and failures clear the socket and session id only when
 * they come from the current socket, under the same lock that connect and disconnect hold, then
 * report Disconnected. disconnect cancels or closes the socket and sets Disconnected itself.
 */
package life.league.networking.socket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel

class OkHttpWebSocket(
    private val endpoint: String,
    private val listener: WebSocketInterface.Listener,
    private val log: Logger,
    private val xLeagueMirrordRoute: String,
    private val okHttpClient: OkHttpClient,
    private val api: API,
) : WebSocketInterface {
    private var webSocket: WebSocket? = null
    /**
     * Built once on first use, so every reconnect reuses the same derived client with its ping
     * interval.
     */
    private val configuredClient by lazy { configuredClientOf() }
    private var currentSessionId: String? = null

    inner class OkHttpWebSocketListener : WebSocketListener() {
        override fun onOpen(
            webSocket: WebSocket,
            response: Response,
        ) {
            log.d(TAG, "WebSocket opened successfully")
            // Records the socket that opened as the current one.
            this@OkHttpWebSocket.webSocket = webSocket

            // Generate session UUID
            val sessionId = generateSessionId()
            // Kept until a close, failure or disconnect of the current socket clears it.
            currentSessionId = sessionId

            // Update connection state to Connected
            api.updateConnectionState(WebSocketConnectionState.Connected(sessionId))
            listener.onConnected()
        }

        override fun onMessage(
            webSocket: WebSocket,
            text: String,
        ) {
            // Text frames are passed on unparsed; binary frames fall to WebSocketListener's
            // default handler, which does nothing.
            listener.onMessage(text)
        }

        override fun onClosing(
            webSocket: WebSocket,
            code: Int,
            reason: String,
        ) {
            log.d(TAG, "WebSocket closing - Code: $code, Reason: $reason")
            // Answers the peer's close with the same code, or a normal closure when the peer sent no
            // code, so that OkHttp goes on to onClosed.
            webSocket.close(if (code == NO_STATUS_CODE) NORMAL_CLOSURE_STATUS_CODE else code, reason)
        }

        override fun onClosed(
            webSocket: WebSocket,
            code: Int,
            reason: String,
        ) {
            log.d(TAG, "WebSocket closed - Code: $code, Reason: $reason")
            // Update connection state to Disconnected
            val reasonString = "WS Connection closed. Code: $code, Reason: $reason"
            synchronized(this@OkHttpWebSocket) {
                // Only the current socket's close changes the shared state; a replaced socket's is ignored.
                if (this@OkHttpWebSocket.webSocket === webSocket) {
                    this@OkHttpWebSocket.webSocket = null
                    currentSessionId = null

                    // Leaves an existing Disconnected state, and its reason, untouched; any other
                    // state becomes Disconnected with the close code and reason.
                    api.updateConnectionStateIf(
                        newState = WebSocketConnectionState.Disconnected(reasonString),
                        predicate = { it !is WebSocketConnectionState.Disconnected },
                    )
                }
            }

            // Runs outside the lock and for every close, including that of a replaced socket.
            listener.onError(Exception(reasonString))
            log.breadcrumb(
                level = BreadcrumbLevel.INFO,
                category = TAG,
                type = TAG,
                message = reasonString,
            )
        }

        override fun onFailure(
            webSocket: WebSocket,
            t: Throwable,
            response: Response?,
        ) {
            log.d(TAG, "WebSocket connection failed", Exception(t))
            val exception = Exception("WebSocket failure: ${t.message}", t)

            synchronized(this@OkHttpWebSocket) {
                // Only the current socket's failure changes the shared state; a replaced socket's is ignored.
                if (this@OkHttpWebSocket.webSocket === webSocket) {
                    this@OkHttpWebSocket.webSocket = null
                    currentSessionId = null

                    // Update connection state to Disconnected with error
                    api.updateConnectionState(
                        WebSocketConnectionState.Disconnected(
                            reason = "Connection error: ${exception.message}",
                        ),
                    )
                }
            }

            // Notify caller via onError callback
            listener.onError(exception)
        }
    }

    /**
     * Generates a UUID for this session
     */
    private fun generateSessionId(): String = java.util.UUID.randomUUID().toString()

    override fun connect(locale: Locale) {
        // Shares the lock with the close and failure handlers and with disconnect, so the state
        // check and the socket assignment cannot interleave with them.
        synchronized(this) {
            val currentState = api.webSocketConnectionState.value
            // A new socket opens only when no socket is held and the state is Disconnected, e.g.
            // after a failure has nulled the socket.
            if (webSocket != null ||
                currentState is WebSocketConnectionState.Connecting ||
                currentState is WebSocketConnectionState.Connected ||
                currentState is WebSocketConnectionState.Authenticated
            ) {
                log.d(TAG, "Not attempting to reconnect, socket already open or connecting: $currentState")
                return
            }
            log.d(TAG, "Opening connection...")

            // Update to Connecting state
            api.updateConnectionState(WebSocketConnectionState.Connecting)
            try {
                val request =
                    Request.Builder()
                        .url(endpoint)
                        .header("Accept-Language", locale.language)
                // An empty route leaves the header out.
                if (xLeagueMirrordRoute.isNotEmpty()) {
                    request.header("X-League-Mirrord-Route", xLeagueMirrordRoute)
                }
                // newWebSocket returns at once and connects in the background. Holding the socket
                // during Connecting lets disconnect cancel it and makes a second connect return
                // early.
                webSocket =
                    configuredClient.newWebSocket(
                        request.build(),
                        OkHttpWebSocketListener(),
                    )

                log.d(TAG, "WebSocket connection initiated with OkHttp")
            } catch (e: Exception) {
                // A bad endpoint makes Request.Builder.url throw; the state returns to
                // Disconnected so a later connect can try again.
                log.e(TAG, "...failed to open connection!", e)

                api.updateConnectionState(
                    WebSocketConnectionState.Disconnected(
                        reason = "Failed to create WebSocket: ${e.message}",
                    ),
                )
            }
        }
    }

    override fun disconnect() {
        synchronized(this) {
            val currentState = api.webSocketConnectionState.value
            val currentSocket = webSocket
            // A socket that is still Connecting is cancelled, since it has no open connection to close.
            if (currentSocket == null) {
                log.d(TAG, "Not attempting to disconnect, socket already closed")
                return
            }
            // A socket still connecting is dropped with cancel; an open one gets a graceful close
            // handshake.
            if (currentState is WebSocketConnectionState.Connecting) {
                currentSocket.cancel()
            } else {
                currentSocket.close(
                    code = NORMAL_CLOSURE_STATUS_CODE,
                    reason = "Normal closure",
                )
            }
            // Cleared before onClosed arrives, so that callback's identity check fails and the
            // Disconnected state set below stands.
            webSocket = null
            currentSessionId = null

            api.updateConnectionState(WebSocketConnectionState.Disconnected())
        }
    }

    override fun sendData(jsonString: String) {
        // Reads the field once without the lock, so a concurrent close cannot null it between the
        // check and the send.
        val socket = webSocket
        if (socket != null) {
            // OkHttp's send returns false when the socket is closing or closed, or its outgoing
            // queue is full; such a failure goes to listener.onError rather than being thrown.
            if (socket.send(jsonString)) return
        }
        listener.onError(Exception("Failed to send data because connection is not open"))
    }

    /**
     * The ping interval makes OkHttp ping the peer, and a missing pong fails the socket through
     * onFailure.
     */
    private fun configuredClientOf(): OkHttpClient =
        okHttpClient.newBuilder()
            .pingInterval(PING_INTERVAL, TimeUnit.SECONDS)
            .build()

    companion object {
        private const val TAG = "OkHttpWebSocket"
        private const val NORMAL_CLOSURE_STATUS_CODE = 1000
        // 1005 means no status was received and must not be sent in a close frame, so onClosing
        // answers it with 1000.
        private const val NO_STATUS_CODE = 1005
        // In seconds.
        private const val PING_INTERVAL = 60L
    }
}
