/*
 * Stores the lock's background timestamp as an encrypted long under a fixed key, and lets callers
 * supply a fallback for when nothing is saved yet.
 */
package life.league.authentication.privacylock.timeout

import android.content.Context
import life.league.core.localdatasource.SharedPreferencesDataSource

/** Persists the background timestamp in shared preferences. */
internal class EncryptedTimestampDataStorage(
    context: Context,
    private val sharedPrefs: SharedPreferencesDataSource
        = SharedPreferencesDataSource(context, "life.league.sdk.privacylock")
) : TimestampDataStorage {

    /**
     * default() runs on every load, even if a value is stored, because its result is passed
     * eagerly as defaultValue.
     */
    override fun load(default: () -> Long): Long =
        sharedPrefs.getLong(
            key = "background_timestamp",
            defaultValue = default(),
            shouldDecrypt = true
        )

    override fun save(timestamp: Long) {
        sharedPrefs.putLong(
            key = "background_timestamp",
            value = timestamp,
            shouldEncrypt = true
        )
    }
}
