package life.league.server.loader

import life.league.configuration.SDKConfig
import state.ConfigFetchState2

interface LeagueSDKConfigurationLoader {

    fun getConfigFetchState(): ConfigFetchState2

    /**
     * Values are non-null, unlike the maps JsonTransformer produces.
     */
    val configurations: Map<String, Any>

    fun contains(key: String): Boolean

    fun getValue(key: String, defaultVal: Any): Any

    suspend fun fetchAndSaveConfig()

    suspend fun <T> awaitValue(config: SDKConfig<T>): Result<T>
}
