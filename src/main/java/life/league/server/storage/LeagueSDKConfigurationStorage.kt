/*
 * Declares a key-value store for SDK configuration. It offers typed getters, a live cache and a
 * stale cache, and the stale cache can be copied into the live one.
 */
package life.league.server.storage

interface LeagueSDKConfigurationStorage {
    /**
     * This is suspending, so callers must run it inside a coroutine, as the seeded subclass does.
     */
    suspend fun saveToLocalStorage(configMap: Map<String, Any?>)
    fun getString(key: String): String?
    fun getBoolean(key: String): Boolean?
    fun getList(key: String): List<String>?
    fun getInt(key: String): Int?
    fun getFloat(key: String): Float?
    fun getLiveCachedMap(): Map<String, Any>
    fun getStaleCachedMap(): Map<String, Any>
    fun populateStaleCache()
    fun populateLiveCache(configs: Map<String, Any>)
    fun populateLiveCacheWithStaleValues()
    fun getEnvironmentName(): String
    fun clearValues()
}
