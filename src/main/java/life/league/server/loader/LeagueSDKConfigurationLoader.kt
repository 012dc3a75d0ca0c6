/*
 * Defines a config loader contract: fetch state as a StateFlow, lookups with defaults, a
 * suspending fetch-and-save, and a typed await returning Result.
 */
package life.league.server.loader

import life.league.configuration.SDKConfig
import kotlinx.coroutines.flow.StateFlow
import life.league.server.ConfigFetchState

interface LeagueSDKConfigurationLoader {

    fun getConfigFetchState(): StateFlow<ConfigFetchState>

    val configurations: Map<String, Any>

    fun contains(key: String): Boolean

    fun getValue(key: String, defaultVal: Any): Any

    suspend fun fetchAndSaveConfig()

    suspend fun <T> awaitValue(config: SDKConfig<T>): Result<T>
}
