/*
 * Loads SDK configuration from a remote source, saves it, and exposes its values through a
 * fetch-state flow and through suspending and immediate lookups. Construction fills the stale
 * cache from storage. fetchAndSaveConfig moves the state to FETCHING, then either to LOADED_LIVE
 * or, through delayed retries, to LOADED_STALE or FAILED. awaitValue suspends until the state
 * leaves NOT_STARTED and FETCHING, while getValue and configurations read whatever cache is
 * already filled. The retry count and delay live in the RetrySettings instance, which this class
 * advances and never resets.
 */
package life.league.server.loader

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import life.league.configuration.SDKConfig
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.observability.model.BreadcrumbLevel
import life.league.server.ConfigFetchState
import life.league.server.SDKConfigurationException
import life.league.server.remote.ConfigResponseModel
import life.league.server.remote.LeagueSDKConfigurationParameters
import life.league.server.remote.LeagueSDKConfigurationRemote
import life.league.server.storage.LeagueSDKConfigurationStorage

internal class LeagueSDKConfigurationLoaderImpl(
    private val sdkConfigurationStorage: LeagueSDKConfigurationStorage,
    private val sdkConfigurationRemote: LeagueSDKConfigurationRemote,
    private val configParameters: LeagueSDKConfigurationParameters,
    private val remoteDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val retrySettings: RetrySettings = RetrySettings(),
) : LeagueSDKConfigurationLoader {

    companion object {
        private const val TAG = "LeagueSDKConfigurationLoader"
    }

    /**
     * Starts at NOT_STARTED, so awaitValue callers stay suspended until fetchAndSaveConfig has run
     * and reached a final state.
     */
    private val mutableFetchState = MutableStateFlow(ConfigFetchState.NOT_STARTED)

    init {
        // Runs at construction, so stale values exist for configurations and for the
        // retry-exhausted fallback before any fetch completes.
        sdkConfigurationStorage.populateStaleCache()
    }

    private suspend fun fetchConfiguration(): Outcome<ConfigResponseModel> {
        return sdkConfigurationRemote.getConfiguration(configParameters)
    }

    /**
     * The SDKConfig subtype picks the typed storage getter, and a null from it becomes a failed
     * Result. The cast to T is unchecked under type erasure.
     */
    private fun <T> handleAwaitValue(param: SDKConfig<T>): Result<T> {
        val value: Any? = when (param) {
            is SDKConfig.StringConfig -> sdkConfigurationStorage.getString(param.key)
            is SDKConfig.IntConfig -> sdkConfigurationStorage.getInt(param.key)
            is SDKConfig.FloatConfig -> sdkConfigurationStorage.getFloat(param.key)
            is SDKConfig.BooleanConfig -> sdkConfigurationStorage.getBoolean(param.key)
            is SDKConfig.ListConfig -> sdkConfigurationStorage.getList(param.key)
        }
        return when (value) {
            null -> {
                Log.e(
                    TAG,
                    "LeagueSDKConfigurationLoader encountered unsupported type in cache or value is not available."
                )
                return Result.failure(
                    Exception(
                        "LeagueSDKConfigurationLoader encountered unsupported type in cache or value is not available."
                    )
                )
            }

            else -> Result.success(value as T)
        }
    }

    private suspend fun retryFetchConfiguration() {
        // When the live cache already has entries, no retry is scheduled.
        val havingValidCache = sdkConfigurationStorage.getLiveCachedMap().isNotEmpty()
        val shouldRetryFetch = retrySettings.shouldRetry() && !havingValidCache
        if (shouldRetryFetch) {
            // calculateDelay also increments retryCount, so with default settings the waits are
            // 2000, 4000 and 8000 ms before shouldRetry turns false.
            delay(retrySettings.calculateDelay())
            // A failing fetch calls back into this method, so retries recurse through suspension
            // rather than loop, and each attempt sets FETCHING again.
            fetchAndSaveConfig()
            return
        }
        // Retries exhausted without live values: fall back to the stale cache, or fail.
        if (!retrySettings.shouldRetry() && !havingValidCache) {
            if (sdkConfigurationStorage.getStaleCachedMap().isNotEmpty()) {
                // Filled before LOADED_STALE is set, so the cache is ready by the time waiters
                // resume.
                sdkConfigurationStorage.populateLiveCacheWithStaleValues()
                updateConfigFetchState(ConfigFetchState.LOADED_STALE)
            } else {
                updateConfigFetchState(ConfigFetchState.FAILED)
            }
        }
    }

    private suspend fun updateConfigFetchState(state: ConfigFetchState) {
        // Every waiter collecting the StateFlow observes the new state.
        mutableFetchState.value = state
    }

    override suspend fun <T> awaitValue(param: SDKConfig<T>): Result<T> {
        // Only LOADED_LIVE, LOADED_STALE and FAILED end the wait. All waiters observe the same
        // state.
        val state = mutableFetchState.first {
            it != ConfigFetchState.NOT_STARTED && it != ConfigFetchState.FETCHING
        }
        return when (state) {
            ConfigFetchState.LOADED_LIVE, ConfigFetchState.LOADED_STALE -> {
                handleAwaitValue(param)
            }

            else -> Result.failure(SDKConfigurationException("Failed to fetch sdk configuration"))
        }
    }

    override fun contains(key: String): Boolean {
        // Goes through configurations, so a key found only in the stale map also counts.
        return configurations.containsKey(key)
    }

    override suspend fun fetchAndSaveConfig() {
        updateConfigFetchState(ConfigFetchState.FETCHING)
        // The remote call and the storage writes run on remoteDispatcher, which is IO by default.
        // The FETCHING update above runs in the caller's context.
        withContext(remoteDispatcher) {
            when (val result = fetchConfiguration()) {
                is Success -> {
                    // The values are saved and put in the live cache before LOADED_LIVE is set, so
                    // they are in place before any waiter resumes.
                    val config = result.response.data.attributes
                    sdkConfigurationStorage.saveToLocalStorage(config)
                    sdkConfigurationStorage.populateLiveCache(config)
                    updateConfigFetchState(ConfigFetchState.LOADED_LIVE)
                }

                is Failure -> {
                    // retryCount is 0 only before the first counted retry, so the breadcrumb is
                    // recorded for that first failure, while every failure is logged below.
                    if (retrySettings.retryCount == 0) {
                        Log.breadcrumb(
                            level = BreadcrumbLevel.ERROR,
                            category = "LeagueSDKConfigurationLoader - fetchConfiguration()",
                            message = result.errorResponse,
                        )
                    }
                    Log.e(TAG, result.errorResponse, result.throwable)
                    retryFetchConfiguration()
                }
            }
        }
    }

    override fun getConfigFetchState(): StateFlow<ConfigFetchState> {
        return mutableFetchState
    }

    /**
     * The live map is used whenever it has any entry, and the stale map only when live is empty.
     * When both are empty, an empty map is returned.
     */
    override val configurations: Map<String, Any>
        get() = when {
            sdkConfigurationStorage.getLiveCachedMap().isNotEmpty() -> sdkConfigurationStorage.getLiveCachedMap()
            sdkConfigurationStorage.getStaleCachedMap().isNotEmpty() -> sdkConfigurationStorage.getStaleCachedMap()
            else -> emptyMap()
        }

    /**
     * The runtime type of default picks the typed getter, and a null result falls back to default.
     * For example, getValue("k", 5) returns 5 when no Int is stored under "k". A default of any
     * other type, such as Long, logs an error and is returned unchanged.
     */
    override fun getValue(key: String, default: Any): Any {
        return when (default) {
            is String -> sdkConfigurationStorage.getString(key) ?: default

            is Int -> sdkConfigurationStorage.getInt(key) ?: default

            is Float -> sdkConfigurationStorage.getFloat(key) ?: default

            is Boolean -> sdkConfigurationStorage.getBoolean(key) ?: default

            is List<*> -> sdkConfigurationStorage.getList(key) ?: default

            else -> {
                Log.e(
                    TAG,
                    "You are calling for an configuration unsupported. Supported types are:\\String \nInt  \nFloat  \nBoolean",
                )
                default
            }
        }
    }
}
