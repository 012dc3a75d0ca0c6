/*
 * Central socket client that ties endpoint configuration, authentication, response caching and
 * connection state together. Construction points the socket at the provider's endpoint and
 * re-points it on each environment change, deletes the encrypted cache file on sign-out, and
 * starts watching network status and app lifecycle. Incoming messages go to handleMessage, and
 * server errors reach onServerError, where session-ending codes fan out to expired-session
 * listeners. Responses are cached per user in memory and as JSON text in encrypted preferences,
 * both guarded by the memoryCache lock. Connection state lives in one StateFlow that changes only
 * through the update helpers.
 */
package life.league.networking.socket

import android.content.Context
import android.content.SharedPreferences

import java.net.UnknownHostException
import java.util.Locale
import java.util.Queue
import java.util.Timer
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import life.league.core.api.signOut
import life.league.devtools.contract.interceptor.DevToolsNetworkLoggingConfig
import life.league.devtools.contract.interceptor.socket.data.LeagueDevToolSocketTrafficCollector
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.extension.networkConnectionStatusFlow
import life.league.networking.json.JsonAdapter
import life.league.networking.models.ExpiredSession
import life.league.networking.models.PendingRequest
import life.league.networking.models.ServerError
import life.league.networking.socket.actions.SocketMessageListener
import life.league.networking.socket.actions.configureConnection
import life.league.networking.socket.actions.handleMessage
import life.league.networking.socket.actions.onNetworkChanged
import life.league.networking.socket.actions.updateWebSocketEndpoint
import life.league.networking.utils.Logger
import life.league.observability.tracer.ObservabilityTracer
import life.league.security.EncryptedSharedPreferencesFactory

import okhttp3.OkHttpClient

import org.json.JSONException
import org.json.JSONObject

/**
 * The default encryptedSharedPrefs is built from context during construction and reports its own
 * creation errors through logDelegate, with empty metadata and empty trailing strings.
 */
class API(
    internal var tenantId: String,
    var appVersion: String,
    var authenticator: LeagueSocketAPIAuthenticator,
    internal var environmentProvidor: LeagueSocketAPIEnvironmentProvider,
    internal var locale: Locale,
    internal var context: Context,
    logDelegate: (Int, String, String, Throwable?, Boolean, Map<String, Any>, String?, String?) -> Unit,
    val jsonAdapter: JsonAdapter,
    internal val observabilityTracer: ObservabilityTracer? = null,
    @PublishedApi
    internal val encryptedSharedPrefs: SharedPreferences = EncryptedSharedPreferencesFactory(
        context
    ) { tag, message, ex ->
        logDelegate(6, tag, message, ex, true, emptyMap(), "", "")
    }.createEncryptedSharedPreferences(sharedPrefsFilename)
) : WebSocketInterface.Listener {
    @PublishedApi
    internal val log: Logger = Logger(logDelegate)
    var refreshSessionInProgress = false
    // Built on first use only; connect and write time out after 30 seconds, reads after 120
    // seconds.
    internal val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
    internal var webSocket: WebSocketInterface? = null
    internal val unsolicitedSocketMessageListeners = ConcurrentLinkedQueue<SocketMessageListener<*>>()
    val serverErrorListeners = ConcurrentLinkedQueue<(ServerError) -> Unit>()
    // A plain set, so adding the same lambda instance twice still invokes it once per expired
    // session.
    val expiredSessionListeners: MutableSet<(ExpiredSession) -> Unit> = mutableSetOf()
    
    /**
     * API-scoped coroutine scope. Replaced by [resetApiScope].
     */
    var apiScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Only resetApiScope replaces the scope, so code that captured the old reference keeps a
        // cancelled scope.
        private set
    
    /**
     * Scope that is never reset; collects network status changes.
     */
    private val globalApiScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    // Receives this API before init has finished; it is not started until the end of init, after
    // all listeners are registered.
    private val lifecycleManager: AppLifecycleWebSocketManager = AppLifecycleWebSocketManager(this, log)
    private val _pendingRequests = ConcurrentHashMap<String, PendingRequest>()
    // Exposes the concurrent map under the MutableMap type, so callers share the same thread-safe
    // instance.
    internal val pendingRequests: MutableMap<String, PendingRequest>
        get() = _pendingRequests
    internal val pendingRequestTimers: MutableMap<String, Timer> = ConcurrentHashMap()
    internal val messageQueue: Queue<String> = ConcurrentLinkedQueue()
    
    // Every API starts Disconnected until an update helper moves it.
    private val _webSocketConnectionState = MutableStateFlow<WebSocketConnectionState>(WebSocketConnectionState.Disconnected())
    val webSocketConnectionState: StateFlow<WebSocketConnectionState> =
        _webSocketConnectionState.asStateFlow()

    init {
        // Sets the endpoint before any listener is added, so the socket has a target before
        // lifecycle or network events can act on it.
        updateWebSocketEndpoint(
            environmentProvidor.socketEndpoint,
            environmentProvidor.xLeagueMirrordRoute
        )
        environmentProvidor.environmentChangedListeners.add {
            // Reads both values again when the change fires, so the newest environment is always
            // applied.
            updateWebSocketEndpoint(
                environmentProvidor.socketEndpoint,
                environmentProvidor.xLeagueMirrordRoute
            )
        }

        authenticator.signOutListeners.add {
            // Deletes the whole encrypted cache file, not just its entries; memoryCache is left as
            // it is.
            signOut(it)
            context.deleteSharedPreferences(sharedPrefsFilename)
        }

        // Runs in globalApiScope so that resetApiScope cannot stop network monitoring;
        // collectLatest drops work for a status that has already been superseded.
        globalApiScope.launch {
            context.networkConnectionStatusFlow.collectLatest { isConnected ->
                log.d(TAG, "Network status changed: isConnected=$isConnected")
                onNetworkChanged(isConnected)
            }
        }

        lifecycleManager.start()
    }

    // A plain map; every access in this class holds its monitor, which also serialises the
    // matching disk reads and writes.
    @PublishedApi
    internal val memoryCache: MutableMap<String, Any> = mutableMapOf()

    // Locks both the API and memoryCache; commit writes synchronously, so the disk cache is empty
    // by the time this returns.
    @Synchronized
    internal fun clearCache() {
        synchronized(memoryCache) {
            memoryCache.clear()

            encryptedSharedPrefs.edit().apply {
                clear()
            }.commit()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend inline fun <reified T : Any> getCachedResponse(request: String): Success<T>? {
        val key = getCacheKey(request) ?: return null

        return try {
            val cachedValue = synchronized(memoryCache) {
                // Check memory first
                (memoryCache[key] as? Success<T>)?.let { return it }

                // Check disk if not in memory
                if (encryptedSharedPrefs.contains(key)) {
                    encryptedSharedPrefs.getString(key, null)
                } else {
                    null
                }

            }

            if (cachedValue == null) {
                return null
            }

            // Parsing runs outside the lock, so slow JSON work does not block other cache access.
            parseJsonUsingRequestCallback<T>(jsonAdapter, JSONObject(cachedValue), log)
        } catch (e: Throwable) {
            log.e(
                TAG,
                "Error getting or parsing cached json response",
                e, true
            )
            null
        }
    }

    // Turns the callback-based parser into a suspend call. onJsonSuccess stores the raw object
    // before delegating, so onSuccess can resume with an ApiSuccess that keeps the JSON. onFailure
    // throws instead of resuming, and the exception reaches the caller's catch.
    suspend inline fun <reified T : Any> parseJsonUsingRequestCallback(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        log: Logger
    ): Success<T> = suspendCoroutine { continuation ->
        val callback = object : RequestCallback<T>(true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: T) {
                val success = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
                continuation.resume(success)
            }

            override fun onFailure(errorResponse: String?) {
                val failure = Failure(errorResponse.orEmpty())
                throw JSONException(failure.errorResponse)
            }
        }

        callback.onJsonSuccess(jsonAdapter, jsonObject, log)
    }

    /**
     * Builds the cache key for a request from the current user ID.
     *
     * @return The cache key, or null when there is no user ID.
     */
    fun getCacheKey(key: String) = authenticator.userId?.let { "${it}_$key" }

    @Suppress("unused")
    fun cacheResponse(request: String, response: ApiSuccess<*>): Unit? =
        synchronized(memoryCache) {
            // Nothing is cached without a user ID
            val key = getCacheKey(request) ?: return@synchronized null

            memoryCache[key] = response

            // Persist response to disk
            encryptedSharedPrefs.edit().apply {
                putString(key, response.jsonResponse.toString())
            }.commit()
            Unit
        }

    override fun onConnected() {
        // Runs in apiScope, so resetApiScope cancels a configuration still in progress; the socket
        // is authenticated only after configuration succeeds.
        apiScope.launch {
            when (val configureConnectionResponse = configureConnection()) {
                is Success -> authenticator.authenticateSocket(this@API)
                is Failure -> log.e(
                    TAG,
                    "Error establishing socket connection, configure connection failed: ${configureConnectionResponse.errorResponse}",
                    configureConnectionResponse.throwable, true
                )
            }
        }
    }

    override fun onError(e: Exception) {
        if (e is UnknownHostException) {
            log.e(
                TAG,
                "Error establishing socket connection",
                e
            )
        } else {
            log.e(TAG, "Error establishing socket connection", e)
        }
    }

    override fun onMessage(message: String) {
        // The message is handled first and then passed to the dev-tools collector, but only while
        // network logging is enabled.
        handleMessage(message)

        if (DevToolsNetworkLoggingConfig.isEnabled) {
            LeagueDevToolSocketTrafficCollector.onSocketReceived(message)
        }
    }

    internal fun onServerError(serverError: ServerError) {
        // These three codes expire the session first; every server error, these included, then
        // goes to the listeners below.
        when (serverError.code) {
            "unauthorized", "token_expired", "signed_out" -> {
                sessionExpired(
                    ExpiredSession(
                        source = "refreshLeagueTokens",
                        messageType = "league",
                        errorMessage = "refreshAndAuthenticateSession(api)",
                        sessionFailureMessage = "Error in League TokenAuthenticator.authenticate(), refreshAuthTokens() not successfully completed"
                    )
                )
            }
        }
        serverErrorListeners.forEach { listener ->
            listener.invoke(serverError)
        }
    }

    internal fun resetApiScope() {
        try {
            // Cancelling the SupervisorJob-backed scope stops every coroutine launched on it. An
            // IllegalStateException is logged rather than thrown, so the replacement below always
            // happens.
            apiScope.cancel(
                CancellationException("API Disconnected or reset")
            )
        } catch (
            e: IllegalStateException
        ) {
            log.e(TAG, "Error cancelling apiScope", e)
        }

        // New work launched after a reset runs on this fresh scope.
        apiScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    fun sessionExpired(expiredSession: ExpiredSession) {
        // Logs with a fixed category before notifying listeners, so the log entry exists even if a
        // listener throws.
        log.w(
            tag = "API.sessionExpired",
            string = expiredSession.errorMessage,
            metaData = mapOf(
                "messageType" to expiredSession.messageType,
                "source" to expiredSession.source,
                "category" to "identity-mobile"
            )
        )

        expiredSessionListeners.forEach { listener ->
            listener.invoke(expiredSession)
        }
    }

    internal fun updateConnectionState(newState: WebSocketConnectionState) {
        // MutableStateFlow.update may run this lambda more than once under contention; returning
        // current for an equal state causes no emission.
        _webSocketConnectionState.update { current ->
            if (current != newState) {
                log.d(TAG, "WebSocket state: $current \u2192 $newState")
                newState
            } else {
                current
            }
        }
    }

    /**
     * Moves to [newState] only when [predicate] holds for the current state.
     *
     * @return Whether the state was replaced.
     */
    internal fun updateConnectionStateIf(
        newState: WebSocketConnectionState,
        predicate: (WebSocketConnectionState) -> Boolean
    ): Boolean {
        // Set on every attempt of update, so the value returned is the one from the attempt that
        // was finally stored.
        var updated = false
        _webSocketConnectionState.update { current ->
            updated = predicate(current)
            if (updated) {
                log.d(TAG, "WebSocket state: $current \u2192 $newState")
                newState
            } else {
                current
            }
        }
        return updated
    }

    /**
     * Applies [transform] to the current state; a null result keeps the state.
     *
     * @return Whether the state changed.
     */
    internal fun updateConnectionState(
        transform: (WebSocketConnectionState) -> WebSocketConnectionState?
    ): Boolean {
        var changed = false
        _webSocketConnectionState.update { current ->
            changed = false
            val next = transform(current)
            if (next != null) {
                if (current != next) {
                    log.d(TAG, "WebSocket state: $current \u2192 $next")
                    changed = true
                }
                next
            } else {
                current
            }
        }
        return changed
    }

    sealed class MessageType(val messageType: String) {
        companion object {
            /**
             * Maps "server_error" and "fail" to their objects; any other string gives null.
             */
            fun getMessageType(messageType: String): MessageType? =
                when (messageType) {
                    ServerError.messageType -> ServerError
                    Fail.messageType -> Fail
                    else -> null
                }
        }

        object ServerError : MessageType("server_error")
        object Fail : MessageType("fail")
    }

    companion object {
        const val API_VERSION = 7
        /**
         * In milliseconds, that is 60 seconds.
         */
        const val REQUEST_TIMEOUT = 60000L
        const val SOCKET_TRANSACTION_NAME = "Socket"
        const val TAG = "API"
        private const val sharedPrefsFilename =
            "life.league.networking.socket.API.cache"
    }
}
