package life.league.networking.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import life.league.networking.socket.actions.connect
import life.league.networking.utils.Logger

class AppLifecycleWebSocketManager(
    private val api: API,
    private val log: Logger,
) : DefaultLifecycleObserver {
    /**
     * Set only in onStop. onStart reconnects only when this is true, so a socket that was never
     * connected stays closed after backgrounding.
     */
    private var wasConnectedBeforeBackground = false

    companion object {
        private const val TAG = "AppLifecycleWebSocketManager"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // No action needed on create
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // No action on pause, onStop records the background state
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // No action needed - onStart will handle reconnection
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        log.d(TAG, "App entered foreground")

        // App is coming to foreground
        val currentState = api.webSocketConnectionState.value

        log.d(TAG, "Current WebSocket state: $currentState, wasConnectedBeforeBackground: $wasConnectedBeforeBackground")

        // If we were connected before going to background and we're now disconnected, reconnect
        if (wasConnectedBeforeBackground && currentState is WebSocketConnectionState.Disconnected) {
            log.d(TAG, "Reconnecting WebSocket after returning to foreground")
            // Reached only from Disconnected. A Connecting state is left alone, so no second
            // connection attempt is started.
            api.connect(api.locale)
        } else if (currentState.isConnected) {
            log.d(TAG, "WebSocket already connected, no reconnection needed")
        } else if (!wasConnectedBeforeBackground) {
            log.d(TAG, "Was not connected before background, not reconnecting")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        log.d(TAG, "App entered background")

        // App is going to background
        val currentState = api.webSocketConnectionState.value
        // The socket is left open in the background. Only this flag is recorded, for the next
        // onStart to act on.
        wasConnectedBeforeBackground = currentState.isConnected

        log.d(TAG, "WebSocket state at background: $currentState, saved wasConnected: $wasConnectedBeforeBackground")

        // Don't actively disconnect
    }

    /**
     * Start monitoring app lifecycle
     */
    fun start() {
        log.d(TAG, "Starting app lifecycle monitoring for WebSocket management")
        // ProcessLifecycleOwner reports whole-app foreground and background, not single
        // activities. Adding an observer must happen on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Stop monitoring app lifecycle
     */
    fun stop() {
        log.d(TAG, "Stopping app lifecycle monitoring")
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
