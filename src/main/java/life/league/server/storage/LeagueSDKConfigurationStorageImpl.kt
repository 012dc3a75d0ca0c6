/*
 * Keeps configuration values for one environment in two in-memory maps, a live map and a stale
 * map, and persists incoming configs to a SharedPreferences source named after that environment.
 * Getters check the live map first, then the stale map, and convert the found value to the
 * requested type through safeCast, giving null on a miss or a failed conversion.
 * populateStaleCache loads persisted values into the stale map, and
 * populateLiveCacheWithStaleValues copies them into the live map. saveToLocalStorage writes only
 * to storage, so saved values reach the getters only after populateStaleCache runs again.
 */
package life.league.server.storage

import android.content.Context
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel
import java.util.concurrent.ConcurrentHashMap

internal open class LeagueSDKConfigurationStorageImpl(
        context: Context,
        private val environmentName: String
) : LeagueSDKConfigurationStorage {

    override fun getEnvironmentName(): String {
        return this.environmentName
    }

    private val staleCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val liveCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Passed both to every write and to getAll, so reads use the same encryption setting as
     * writes.
     */
    private val encrypted = true


    /**
     * Initializes SharedPreferences for cross instance storage
     */
    private val localStorage: SharedPreferencesDataSource by lazy { create(context) }


    /**
     * The environment name is part of the preferences name, so each environment persists its
     * values separately.
     */
    private fun create(context: Context): SharedPreferencesDataSource {
        return SharedPreferencesDataSource(
                context,
                "life.league.core.configuration.${getEnvironmentName()}"
        )
    }

    private inline fun <reified T> resolveCacheValue(
            key: String
    ): T? {
        return try {
            // A live entry shadows a stale one even when it fails conversion: live 5.5f read as
            // Int gives null, and a stale 5 is never consulted.
            if(liveCache.containsKey(key)) safeCast<T>(liveCache.get(key))
            else if(staleCache.containsKey(key)) safeCast<T>(staleCache.get(key))
            else null
        } catch (e: ClassCastException) {
            // Logs the exception message and returns null instead of letting the exception reach
            // the caller.
            Log.e("LeagueSDKConfigurationStorageImpl", e.message.toString())
            null
        }
    }

    override fun getString(key: String): String? {
        return resolveCacheValue<String>(key)
    }

    override fun getList(key: String): List<String>? {
        return resolveCacheValue<List<String>>(key)
    }

    override fun getInt(key: String): Int? {
        return resolveCacheValue<Int>(key)
    }

    override fun getBoolean(key: String): Boolean? {
        return resolveCacheValue<Boolean>(key)
    }

    override fun getFloat(key: String): Float? {
        return resolveCacheValue<Float>(key)
    }

    /**
     * Clears memory only; persisted values come back on the next populateStaleCache.
     */
    final override fun clearValues() {
        liveCache.clear()
        staleCache.clear()
    }

    override suspend fun saveToLocalStorage(
            configMap: Map<String, Any?>
    ) {
        Log.breadcrumb(
                BreadcrumbLevel.INFO,
                "Saved Configs",
                "True"
        )

        // Double is narrowed through its string form, so 0.1 is stored as 0.1f. Lists keep only
        // String elements as a set, so ["a","b","a",3] becomes {"a","b"}. Null and other types are
        // logged and skipped.
        configMap.forEach {
            when(it.value) {
                is Boolean ->  {  localStorage.putBoolean(it.key, it.value as Boolean, shouldEncrypt = encrypted) }
                is Int ->  {  localStorage.putInt(it.key, it.value as Int, shouldEncrypt = encrypted) }
                is Float ->  {  localStorage.putFloat(it.key, it.value.toString().toFloat(), shouldEncrypt = encrypted) }
                is Double ->  {  localStorage.putFloat(it.key, it.value.toString().toFloat(), shouldEncrypt = encrypted) }
                is String ->  {  localStorage.putString(it.key, it.value.toString(), shouldEncrypt = encrypted) }
                is List<*> ->  {  localStorage.putStringSet(it.key, (it.value as? List<*>)?.filterIsInstance<String>()?.toSet() ?: emptySet(), shouldEncrypt = encrypted) }
                else -> Log.e(TAG, "Unsupported Data type: Supported types: Int, Float, Boolean, String")
            }
        }
    }

    override fun populateLiveCache(configs: Map<String, Any>) {
        // Overwrites matching keys and keeps every other existing entry.
        liveCache.putAll(configs)
    }

    final override fun populateStaleCache() {
        // A null result from getAll becomes an empty map; stale keys missing from storage are not
        // removed.
        staleCache.putAll(
                (localStorage.getAll(encrypted) as Map<String, Any>?) ?: mapOf()
        )
    }

    override fun populateLiveCacheWithStaleValues() {
        liveCache.putAll(staleCache)
    }

    override fun getLiveCachedMap(): Map<String, Any> {
        return liveCache.filterValues { it != null }
    }

    override fun getStaleCachedMap(): Map<String, Any> {
        return staleCache.filterValues { it != null }
    }

    /**
     * Converts a cached value to the requested type, returning null when no lossless conversion exists.
     */
    inline fun <reified T> safeCast(value: Any?): T? {
        // Chooses a conversion by the requested type. For Int, 3.0f gives 3, but 3.5f gives null
        // because 3 differs from 3.5.
        val result: Any? = when (T::class) {
            Int::class -> when(value) {
                is Int -> value
                is Float -> value.toInt().takeIf { it.toFloat() == value }
                is Double -> value.toInt().takeIf { it.toDouble() == value }
                is Boolean -> if(value) 1 else 0
                is String -> value.toIntOrNull()
                else -> null
            }
            // Number covers Int and Double, so a Double may lose precision here.
            Float::class -> when(value) {
                is Float -> value
                is Number -> value.toFloat()
                is Boolean -> if(value) 1.0f else 0.0f
                is String -> value.toFloatOrNull()
                else -> null
            }
            Boolean::class -> when(value) {
                is Boolean -> value
                is Int -> value.takeIf { it == 1 || it == 0 }?.let { it == 1 }
                is Float -> when (value) {
                    1.0f -> true
                    0.0f -> false
                    else -> null
                }
                is Double -> when (value) {
                    1.0 -> true
                    0.0 -> false
                    else -> null
                }
                is String -> value.toBooleanStrictOrNull()
                else -> null
            }
            String::class -> when(value) {
                is String -> value
                is Number -> value.toString()
                is Boolean -> value.toString()
                else -> null
            }
            // Stored sets come back as lists. Strings split on commas without trimming, so "a, b"
            // gives ["a", " b"].
            List::class -> when(value) {
                is List<*> -> value
                is Set<*> -> value.toList()
                is String -> value.split(",").toList()
                else -> null
            }
            else -> null
        }
        return result as T?
    }

    companion object {
        const val TAG = "LeagueSDKConfigurationStorage"
    }
}
