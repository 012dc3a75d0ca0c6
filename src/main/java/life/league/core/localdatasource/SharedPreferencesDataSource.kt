/*
 * Wraps a plain and an encrypted SharedPreferences file of the same base name behind typed get and
 * put methods, with one in-memory map in front of both. Reads check the map first, then the file
 * chosen by shouldDecrypt, and putInCache decides whether the result is kept. Writes update the
 * map before editing the file chosen by shouldEncrypt. The map does not record which file a key
 * came from. clear, remove and delete act on both files and the map together.
 */
package life.league.core.localdatasource

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import life.league.core.util.Log
import life.league.networking.json.JsonAdapter
import life.league.security.EncryptedSharedPreferencesFactory

/**
 * Covers the unchecked casts of cached values in getJsonable.
 */
@Suppress("UNCHECKED_CAST")
open class SharedPreferencesDataSource(private val context: Context, private val filename: String) {
    /**
     * Built only on first access, but putInCache, contains, clear and remove all touch it, so
     * plain-only use with caching on still opens the encrypted file.
     */
    private val encryptedSharedPrefs: SharedPreferences by lazy { getEncryptedSharedPreferences(context, filename) }
    private val plainTextSharedPrefs: SharedPreferences by lazy { context.getSharedPreferences(filename, Context.MODE_PRIVATE) }
    /**
     * Holds the last value read or written per key; null is never stored here, since putInCache
     * removes the entry instead.
     */
    private val cache = mutableMapOf<String, Any?>()

    /**
     * Caches the value only if the key is already stored in either preferences file.
     */
    @Suppress("NestedBlockDepth")
    private fun <T> putInCache(key: String, value: T?, useCache: Boolean): T? {
        // With useCache false the entry is dropped so the next read goes to disk. With caching on,
        // a key written for the first time is not cached, because the put methods call this before
        // their edit lands; the second put or the next read caches it.
        if (useCache) {
            if (encryptedSharedPrefs.contains(key) || plainTextSharedPrefs.contains(key)) {
                if (value != null) {
                    cache[key] = value
                } else {
                    cache.remove(key)
                }
            }
        } else {
            cache.remove(key)
        }
        return value
    }

    /**
     * Both edits use commit, so the files are empty when this returns; the map is emptied first so
     * no later read returns a stale value.
     */
    @SuppressLint("ApplySharedPref")
    fun clear() {
        cache.clear()

        plainTextSharedPrefs
            .edit()
            .apply {
                clear()
                commit()
            }

        encryptedSharedPrefs
            .edit()
            .apply {
                clear()
                commit()
            }
    }

    /**
     * True if the key is cached or stored in either file, whatever type its value has.
     */
    operator fun contains(key: String): Boolean =
        cache.containsKey(key) || plainTextSharedPrefs.contains(key) || encryptedSharedPrefs.contains(key)

    fun delete() {
        clear()
        // clear runs first so the map and open SharedPreferences objects are emptied, then the
        // files named filename plus _secure and filename are deleted.
        context.deleteSharedPreferences("${filename}_secure")
        context.deleteSharedPreferences(filename)
    }

    /**
     * Returns the contents of one file only; cached values are not merged in.
     */
    fun getAll(shouldDecrypt: Boolean): Map<String, *> = getSharedPrefs(shouldDecrypt).all

    /**
     * A cached entry is used only if it is a Boolean; otherwise the chosen file is read. An absent
     * key yields defaultValue, which is not cached unless the other file holds the key. The !!
     * holds because the platform getter returns a primitive.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false, useCache: Boolean = true, shouldDecrypt: Boolean = false): Boolean =
        if (cache.containsKey(key) && cache[key] is Boolean) {
            cache[key] as Boolean
        } else putInCache(key, getSharedPrefs(shouldDecrypt).getBoolean(key, defaultValue), useCache)!!

    /**
     * contains also checks the map and the other file, so null means the key is in none of the
     * three.
     */
    fun getBooleanOrNull(key: String, useCache: Boolean = true, shouldDecrypt: Boolean = false): Boolean? =
        if (contains(key)) {
            getBoolean(key, useCache = useCache, shouldDecrypt = shouldDecrypt)
        } else {
            null
        }

    /**
     * Same cache-then-file path as getBoolean; getInt and getLong follow it too.
     */
    fun getFloat(key: String, defaultValue: Float = 0F, useCache: Boolean = true, shouldDecrypt: Boolean = false): Float =
        if (cache.containsKey(key) && cache[key] is Float) {
            cache[key] as Float
        } else putInCache(key, getSharedPrefs(shouldDecrypt).getFloat(key, defaultValue), useCache)!!

    fun getFloatOrNull(key: String, useCache: Boolean = true, shouldDecrypt: Boolean = false): Float? =
        if (contains(key)) {
            getFloat(key, useCache = useCache, shouldDecrypt = shouldDecrypt)
        } else {
            null
        }

    fun getInt(key: String, defaultValue: Int = 0, useCache: Boolean = true, shouldDecrypt: Boolean = false): Int =
        if (cache.containsKey(key) && cache[key] is Int) {
            cache[key] as Int
        } else putInCache(key, getSharedPrefs(shouldDecrypt).getInt(key, defaultValue), useCache)!!

    fun getIntOrNull(key: String, useCache: Boolean = true, shouldDecrypt: Boolean = false): Int? =
        if (contains(key)) {
            getInt(key, useCache = useCache, shouldDecrypt = shouldDecrypt)
        } else {
            null
        }

    /**
     * Any cached entry is returned through an unchecked cast, with no check against clazz.
     * Otherwise the stored JSON string is parsed and cached. A missing string yields defaultValue
     * uncached, so with the key absent and defaultValue X, every call returns X and reads the file
     * again.
     */
    fun <T> getJsonable(clazz: Class<T>, jsonAdapter: JsonAdapter, key: String, defaultValue: T? = null, useCache: Boolean = true, shouldDecrypt: Boolean = false): T? =
        if (cache.containsKey(key)) {
            cache[key] as T?
        } else {
            getSharedPrefs(shouldDecrypt)
                .getString(key, null)
                ?.let { putInCache(key, jsonAdapter.fromStandardJson(clazz, it), useCache) }
                ?: defaultValue
        }

    fun getLong(key: String, defaultValue: Long = 0L, useCache: Boolean = true, shouldDecrypt: Boolean = false): Long =
        if (cache.containsKey(key) && cache[key] is Long) {
            cache[key] as Long
        } else putInCache(key, getSharedPrefs(shouldDecrypt).getLong(key, defaultValue), useCache)!!

    fun getLongOrNull(key: String, useCache: Boolean = true, shouldDecrypt: Boolean = false): Long? =
        if (contains(key)) {
            getLong(key, useCache = useCache, shouldDecrypt = shouldDecrypt)
        } else {
            null
        }

    fun getString(key: String, defaultValue: String? = "", useCache: Boolean = true, shouldDecrypt: Boolean = false): String? =
        if (cache.containsKey(key)) {
            // Any cached type is turned to text, so a cached Int 5 comes back as "5"; the cached
            // value is never null because putInCache never stores null.
            cache[key].toString()
        } else putInCache(key, getSharedPrefs(shouldDecrypt).getString(key, defaultValue), useCache)

    /**
     * A cached set is copied with any non-String elements dropped.
     */
    fun getStringSet(key: String, defaultValue: Set<String> = emptySet(), useCache: Boolean = true, shouldDecrypt: Boolean = false): Set<String> =
        if (cache.containsKey(key) && cache[key] is Set<*>) {
            (cache[key] as Set<*>?)?.mapNotNull { it as? String }?.toSet() ?: emptySet()
        } else putInCache(key, getSharedPrefs(shouldDecrypt).getStringSet(key, defaultValue), useCache)!!

    fun putBoolean(key: String, value: Boolean, useCache: Boolean = true, shouldEncrypt: Boolean = false) {
        putInCache(key, value, useCache)

        getSharedPrefs(shouldEncrypt)
            .edit()
            .apply {
                putBoolean(key, value)

                // With caching on, apply returns before the file is written; with caching off,
                // commit writes synchronously and the cache entry was already dropped.
                if (useCache) {
                    apply()
                } else {
                    commit()
                }
            }
    }

    fun putFloat(key: String, value: Float, useCache: Boolean = true, shouldEncrypt: Boolean = false) {
        putInCache(key, value, useCache)

        getSharedPrefs(shouldEncrypt)
            .edit()
            .apply {
                putFloat(key, value)

                if (useCache) {
                    apply()
                } else {
                    commit()
                }
            }
    }

    fun putInt(key: String, value: Int, useCache: Boolean = true, shouldEncrypt: Boolean = false) {
        putInCache(key, value, useCache)

        getSharedPrefs(shouldEncrypt)
            .edit()
            .apply {
                putInt(key, value)

                if (useCache) {
                    apply()
                } else {
                    commit()
                }
            }
    }

    fun <T> putJsonable(clazz: Class<T>, jsonAdapter: JsonAdapter, key: String, value: T?, useCache: Boolean = true, shouldEncrypt: Boolean = false) {
        value?.let {
            putInCache(key, it, useCache)

            getSharedPrefs(shouldEncrypt)
                .edit()
                .apply {
                    // Stored as text via toJson; getJsonable parses it back with fromStandardJson.
                    putString(key, jsonAdapter.toJson(clazz, value))

                    if (useCache) {
                        apply()
                    } else {
                        commit()
                    }
                }
        } ?: run {
            // A null value deletes the key from the map and from the file chosen by shouldEncrypt
            // only, leaving the other file untouched.
            cache.remove(key)

            getSharedPrefs(shouldEncrypt)
                .edit()
                .apply {
                    remove(key)

                    if (useCache) {
                        apply()
                    } else {
                        commit()
                    }
                }
        }
    }

    fun putLong(key: String, value: Long, useCache: Boolean = true, shouldEncrypt: Boolean = false) {
        putInCache(key, value, useCache)

        getSharedPrefs(shouldEncrypt)
            .edit()
            .apply {
                putLong(key, value)

                if (useCache) {
                    apply()
                } else {
                    commit()
                }
            }
    }

    fun putString(key: String, value: String?, useCache: Boolean = true, shouldEncrypt: Boolean = false) {
        value?.let {
            putInCache(key, it, useCache)

            getSharedPrefs(shouldEncrypt)
                .edit()
                .apply {
                    putString(key, it)

                    if (useCache) {
                        apply()
                    } else {
                        commit()
                    }
                }
        } ?: run {
            // As in putJsonable, null removes the key instead of storing null.
            cache.remove(key)

            getSharedPrefs(shouldEncrypt)
                .edit()
                .apply {
                    remove(key)

                    if (useCache) {
                        apply()
                    } else {
                        commit()
                    }
                }
        }
    }

    fun putStringSet(key: String, value: Set<String>, useCache: Boolean = true, shouldEncrypt: Boolean = false) {
        putInCache(key, value, useCache)

        getSharedPrefs(shouldEncrypt)
            .edit()
            .apply {
                putStringSet(key, value)

                if (useCache) {
                    apply()
                } else {
                    commit()
                }
            }
    }

    /**
     * Unlike the put methods, this always commits synchronously and clears the key from both
     * files, since the caller does not say which one holds it.
     */
    @SuppressLint("ApplySharedPref")
    fun remove(key: String) {
        cache.remove(key)

        plainTextSharedPrefs
            .edit()
            .apply {
                remove(key)
                commit()
            }

        encryptedSharedPrefs
            .edit()
            .apply {
                remove(key)
                commit()
            }
    }

    /**
     * true selects the encrypted file; the same flag is called shouldDecrypt on reads and
     * shouldEncrypt on writes.
     */
    private fun getSharedPrefs(encrypted: Boolean): SharedPreferences =
        if (encrypted) encryptedSharedPrefs else plainTextSharedPrefs

    companion object {
        /**
         * Creates a new factory on each call and sends any error it reports to Log.e with its tag,
         * message and exception.
         */
        fun getEncryptedSharedPreferences(context: Context, filename: String): SharedPreferences =
            EncryptedSharedPreferencesFactory(context) { tag: String, message: String, exception: Exception ->
                Log.e(tag, message, exception)
            }.createEncryptedSharedPreferences(filename)
    }
}
