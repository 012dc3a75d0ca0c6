/*
 * Adapts Firebase Remote Config to the flag source contract. Construction applies a minimum fetch
 * interval and a fixed timeout, and it can also load defaults from a resource. fetchValues then
 * fetches and activates values, bridging the task callback into a coroutine. Getters read the
 * active value and report Set only when its source is not the static fallback, so both fetched
 * values and in-app defaults count as set.
 */
package life.league.core.firebase.remotefeatureflags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import life.league.core.featureflags.remote.RemoteFeatureFlagValue
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class FirebaseRemoteFeatureFlagsApi(
    defaultValues : Int = 0,
    private val fetchIntervalInSeconds: Long = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS
) : RemoteFeatureFlagsApi {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        configureSettings(configSettings)
        remoteConfig.setConfigSettingsAsync(configSettings.build())
        // Zero means there is no defaults resource, so only a nonzero id is loaded.
        if (defaultValues != 0) {
            applyDefaults(defaultValues)
        }
    }

    private fun configureSettings(settings: FirebaseRemoteConfigSettings.Builder) {
        // Rejects a negative interval with an IllegalArgumentException
        settings.setMinimumFetchIntervalInSeconds(fetchIntervalInSeconds)
        settings.setFetchTimeoutInSeconds(DEFAULT_FETCH_TIMEOUT_SECONDS)
    }

    private fun applyDefaults(defaultValues: Int) {
        // Reads the key/value entries of the given XML resource as defaults
        remoteConfig.setDefaultsAsync(defaultValues)
    }

    /**
     * Suspends until the fetch-and-activate task completes and then resumes once with Success or
     * Failure. suspendCoroutine is not cancellable, so a cancelled caller still waits for the
     * task.
     */
    override suspend fun fetchValues(): Outcome<Empty> = suspendCoroutine { continuation ->
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "Config params updated: ${task.result}")
                continuation.resume(Success(Empty))
            } else {
                Log.e(TAG, "Config params fetch failed", task.exception, true)
                // The exception may be null, and in that case the message becomes the text "null".
                continuation.resume(Failure(task.exception?.message.toString(), tr = task.exception))
            }
        }
    }

    override fun contains(key: String): Boolean {
        // A key counts as present when its active value comes from a fetch or from the in-app
        // defaults, not from the static fallback.
        return remoteConfig.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
    }

    override fun getBoolean(key: String): RemoteFeatureFlagValue<Boolean> {
        val value = remoteConfig.getBoolean(key)
        return remoteFeatureFlagValue(key, value)
    }

    override fun getDouble(key: String): RemoteFeatureFlagValue<Double> {
        val value = remoteConfig.getDouble(key)
        return remoteFeatureFlagValue(key, value)
    }

    override fun getLong(key: String): RemoteFeatureFlagValue<Long> {
        val value = remoteConfig.getLong(key)
        return remoteFeatureFlagValue(key, value)
    }

    override fun getString(key: String): RemoteFeatureFlagValue<String> {
        val value = remoteConfig.getString(key)
        return remoteFeatureFlagValue(key, value)
    }

    /**
     * When there is no such key, Firebase getters return the static false, zero or empty value,
     * which is kept as the NotSet default.
     */
    private fun <T : Any> remoteFeatureFlagValue(key: String, value: T): RemoteFeatureFlagValue<T> {
        return if (contains(key)) {
            RemoteFeatureFlagValue.Set(value)
        } else {
            RemoteFeatureFlagValue.NotSet(value)
        }
    }

    private companion object {
        private const val TAG = "FirebaseRemoteFeatureFlagsApi"
        /**
         * One hour between fetches; a fetch within that window is served from cached values.
         */
        private const val DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 3600L
        private const val DEFAULT_FETCH_TIMEOUT_SECONDS = 10L
    }
}
