/*
 * Persists the last recommended minimum version and remote version in a shared-preferences source
 * qualified for app updates, so the dialog-shown use cases can compare them with fresh values.
 */
package life.league.appsandsolutions.appupdates.internal.domain.repository

import life.league.appsandsolutions.appupdates.internal.di.qualifiers.ForAppUpdates
import life.league.core.localdatasource.SharedPreferencesDataSource

internal class AppUpdatePreferencesRepository(@ForAppUpdates private val sharedPrefs: SharedPreferencesDataSource) {

    /**
     * Reads fall back to an empty string both when the key is missing and when the source returns
     * null, so callers never see null.
     */
    var recommendedMinVersion: String
        get() = sharedPrefs.getString(RECOMMENDED_MIN_VERSION_KEY, "").orEmpty()
        /**
         * Each assignment writes straight through to preferences, and nothing is cached in memory.
         */
        internal set(value) {
            sharedPrefs.putString(RECOMMENDED_MIN_VERSION_KEY, value)
        }

    var remoteVersion: String
        get() = sharedPrefs.getString(REMOTE_VERSION_KEY, "").orEmpty()
        internal set(value) {
            sharedPrefs.putString(REMOTE_VERSION_KEY, value)
        }

    companion object {
        private const val REMOTE_VERSION_KEY = "life.league.appsandsolutions.appupdates.remoteversion"
        private const val RECOMMENDED_MIN_VERSION_KEY = "life.league.appsandsolutions.appupdates.recommendedminversion"
    }
}
