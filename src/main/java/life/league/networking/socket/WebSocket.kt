/*
 * Wraps a client WebSocket so callers can open, write to and close one connection, while the
 * shared state on api moves between Connecting, Connected and Disconnected. connect sets
 * Connecting and starts an asynchronous open. The inner adapter then either stores the live socket
 * and a fresh session id, or clears them on error or close. Incoming text goes to
 * listener.onMessage; failures and every close go to listener.onError. connect, disconnect and the
 * close handler all lock on this instance.
 */
package life.league.networking.socket

import android.net.Uri
import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import java.util.Locale
import java.util.UUID

internal class WebSocket(
    private val endpoint: String,
    private val listener: WebSocketInterface.Listener,
    private val log: Logger,
    private val xLeagueMirrordRoute: String,
    private val api: API,
) : WebSocketInterface {
    /**
     * Only onConnected sets this field; connect never does, so it stays null while a connection is
     * still opening, which is why connect and disconnect also check for the Connecting state.
     */
    private var webSocket: com.neovisionaries.ws.client.WebSocket? = null
    private var currentSessionId: String? = null

    private fun generateSessionId(): String {
        return UUID.randomUUID().toString()
    }

    companion object {
        private const val TAG = "WebSocketConnection"
        /**
         * In milliseconds, so a ping frame is sent every 60 seconds.
         */
        private const val PING_INTERVAL = 60_000L
    }

    override fun connect(locale: Locale) {
        synchronized(this) {
            val currentState = api.webSocketConnectionState.value
            if (webSocket != null || currentState is WebSocketConnectionState.Connecting) {
                log.d(TAG, "Not attempting to reconnect, socket already open or connecting: $currentState")
                return
            }
            log.d(TAG, "Opening connection...")

            // This is set inside the lock, so any later connect call sees Connecting and returns
            // until the adapter reports success or failure.
            api.updateConnectionState(WebSocketConnectionState.Connecting)

            try {
                val factory = WebSocketFactory()

                val socketUrlHost = Uri.parse(endpoint).host
                // The host parsed from endpoint is used as the TLS server name.
                factory.setServerNames(arrayOf(socketUrlHost))

                val websocket = factory.createSocket(endpoint)
                // Only the language part of the locale is sent, e.g. "fr" for a French-Canada
                // locale.
                websocket.addHeader("Accept-Language", locale.language)
                if (xLeagueMirrordRoute.isNotEmpty()) {
                    websocket.addHeader("X-League-Mirrord-Route", xLeagueMirrordRoute)
                }
                websocket.setPingInterval(PING_INTERVAL)
                websocket.addListener(LeagueWebSocketAdapter())

                // Open the connection on a background thread
                websocket.connectAsynchronously()
            } catch (e: Exception) {
                // This covers failures while building or starting the socket; errors after the
                // asynchronous open begins arrive through onConnectError instead.
                log.d(TAG, "...failed to open connection!", e, true)
                api.updateConnectionState(
                    WebSocketConnectionState.Disconnected("Failed to create WebSocket: ${e.message}")
                )
            }
        }
    }

    override fun disconnect() {
        synchronized(this) {
            val currentState = api.webSocketConnectionState.value
            // A call made while the socket is still opening is ignored, so that connection still
            // completes and needs a later disconnect to close it.
            if (webSocket == null || currentState is WebSocketConnectionState.Connecting) {
                log.d(TAG, "Not attempting to disconnect, socket already closed or connecting")
                return
            }
            webSocket?.disconnect()
            // Clearing the field under the lock means the adapter's onDisconnected, which takes
            // the same lock, finds a different socket and leaves the Disconnected() state set
            // below unchanged.
            webSocket = null
            currentSessionId = null

            api.updateConnectionState(WebSocketConnectionState.Disconnected())
        }
    }

    override fun sendData(jsonString: String) {
        // This method is not locked: it uses whatever socket is stored at that moment, and with
        // none the listener receives an error instead of an exception being thrown.
        webSocket?.also {
            // Single text frame carrying the JSON; an empty string gets no payload
            it.sendText(jsonString)
        } ?: listener.onError(Exception("Failed to send data because connection is not open"))
    }

    inner class LeagueWebSocketAdapter : WebSocketAdapter() {
        override fun onConnected(webSocket: com.neovisionaries.ws.client.WebSocket?, headers: Map<String, List<String>>?) {
            // This is the only place the field is set, which ends the window in which connect and
            // disconnect treat the socket as still opening.
            this@WebSocket.webSocket = webSocket

            // A new random UUID is made per connection and is never blank, so the Connected
            // session id check passes.
            val sessionId = generateSessionId()
            requireNotNull(sessionId) { "Failed to generate WebSocket session ID on WebSocket connect" }
            currentSessionId = sessionId

            api.updateConnectionState(WebSocketConnectionState.Connected(sessionId))

            listener.onConnected()
        }

        override fun onConnectError(websocket: com.neovisionaries.ws.client.WebSocket?, cause: WebSocketException?) {
            log.d(
                TAG,
                "... failed to open connection!",
                cause
            )
            // The fields are cleared here without taking the lock, unlike in onDisconnected.
            webSocket = null
            currentSessionId = null

            // If the library supplies no cause, a generic exception is used in its place.
            val e: Exception = cause ?: Exception("A Connection error has occurred!")

            api.updateConnectionState(
                WebSocketConnectionState.Disconnected(
                    "Connection error: ${e.message}"
                )
            )

            listener.onError(e)
        }

        override fun onDisconnected(
            websocket: com.neovisionaries.ws.client.WebSocket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            val reason = "WS Connection closed. Server initiated: $closedByServer."
            synchronized(this@WebSocket) {
                // Only the current socket's close changes the shared state; a replaced socket's is
                // ignored.
                if (webSocket === websocket) {
                    webSocket = null
                    currentSessionId = null

                    // The predicate keeps an existing Disconnected state, so a reason already
                    // recorded is not overwritten.
                    api.updateConnectionStateIf(WebSocketConnectionState.Disconnected(reason)) {
                        it !is WebSocketConnectionState.Disconnected
                    }
                }
            }
            // This runs for every close, including sockets already replaced or closed through
            // disconnect().
            listener.onError(Exception(reason))
            log.breadcrumb(BreadcrumbLevel.INFO, TAG, reason)
        }

        override fun onTextMessage(websocket: com.neovisionaries.ws.client.WebSocket?, message: String?) {
            // Null messages are dropped.
            message?.also { listener.onMessage(it) }
        }
    }
}
