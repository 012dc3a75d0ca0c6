/*
 * Manages the web socket lifecycle on API: connecting with a locale, disconnecting, and rebuilding
 * the connection. Each rebuild path clears the message queue, then disconnects (which also resets
 * apiScope), then connects with the stored or new locale. updateWebSocketEndpoint also replaces
 * the socket with one of two implementations chosen by a feature flag. onNetworkChanged reconnects
 * only from Disconnected and disconnects whenever the network is lost.
 */
package life.league.networking.socket.actions

import java.util.Locale
import life.league.networking.featureflags.NetworkingFeatureFlagsConfig
import life.league.networking.socket.API
import life.league.networking.socket.OkHttpWebSocket
import life.league.networking.socket.WebSocket
import life.league.networking.socket.WebSocketConnectionState

fun API.connect(locale: Locale) {
	// The locale is stored so that onNetworkChanged and reconnect reuse it later.
	this.locale = locale
	// Does nothing while webSocket is null, which is the case until updateWebSocketEndpoint
	// assigns one.
	webSocket?.connect(locale)
}

fun API.disconnect() {
	webSocket?.disconnect()
	resetApiScope()
}

@Synchronized
fun API.onNetworkChanged(isAlive: Boolean) {
	val currentState = webSocketConnectionState.value
	log.d("API", "onNetworkChanged() called - isAlive: $isAlive, current state: $currentState")

	if (isAlive) {
		val state = webSocketConnectionState.value
		when (state) {
			is WebSocketConnectionState.Disconnected -> {
				// Network is back, attempt to reconnect
				log.d("API", "Network changed, attempting to reconnect from state: $state")
				connect(locale)
			}

			is WebSocketConnectionState.Connecting -> {
				log.w("API", "Network changed while connecting, not reconnecting")
			}

			is WebSocketConnectionState.Connected -> {
				log.w("API", "Network changed while connected (session: ${state.sessionId}), not reconnecting")
			}

			is WebSocketConnectionState.Authenticated -> {
				log.w("API", "Network changed while authenticated (session: ${state.sessionId}), not reconnecting")
			}
		}
	}
	else {
		// Network is lost, disconnect
		log.d("API", "Network unavailable - disconnecting WebSocket. Current state: $currentState")
		disconnect()
	}
}

fun API.reconnect() {
	clearMessageQueue(reason = "Reconnecting")
	disconnect()
	connect(locale)
}

fun API.updateLocale(locale: Locale) {
	// The new locale reaches connect, which stores it for later reconnects.
	clearMessageQueue(reason = "Updating Locale")
	disconnect()
	connect(locale)
}

fun API.updateWebSocketEndpoint(webSocketEndpoint: String, xLeagueMirrordRoute: String = "") {
	clearMessageQueue(reason = "Updating Websocket Endpoint")
	disconnect()

	// The flag is read each time the endpoint changes. The old socket has already been
	// disconnected above, before its reference is replaced.
	webSocket = if (NetworkingFeatureFlagsConfig.useOkHttpWebSocket) {
		log.d("API", "Creating OkHttp WebSocket implementation")
		OkHttpWebSocket(webSocketEndpoint, this, log, xLeagueMirrordRoute, okHttpClient, this)
	}
	else {
		log.d("API", "Creating neovisionaries WebSocket implementation")
		WebSocket(webSocketEndpoint, this, log, xLeagueMirrordRoute, this)
	}
	connect(locale)
}
