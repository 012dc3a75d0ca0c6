/*
 * Reads flags from the SDK configuration object and does not fetch them itself, because
 * fetchValues throws, so the configuration has to be loaded elsewhere. Each getter reads the typed
 * config entry and widens floats to Double and ints to Long. It then tags the result Set only when
 * the configuration contains the key.
 */
package life.league.core.featureflags.remote

import life.league.configuration.LeagueSDKConfigurationInternal
import life.league.configuration.SDKConfig
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

class ServerDrivenFeatureFlagsApi(private val sdkConfiguration: LeagueSDKConfigurationInternal) : ServerDrivenRemoteFeatureFlagsApi {
    override suspend fun fetchValues(): Outcome<Empty> {
        // Code that fetches through the common interface must not reach this implementation, or
        // the call fails.
        throw UnsupportedOperationException("The LeagueSDKConfiguration module is responsible for fetching values")
    }

    override fun contains(key: String): Boolean {
        return sdkConfiguration.contains(key)
    }

    override fun getBoolean(key: String): RemoteFeatureFlagValue<Boolean> {
        val value = sdkConfiguration.value(SDKConfig.BooleanConfig(key))
        return remoteFeatureFlagValue(key, value)
    }

    override fun getDouble(key: String): RemoteFeatureFlagValue<Double> {
        val value =
            sdkConfiguration.value(SDKConfig.FloatConfig(key)).toDouble()
        return remoteFeatureFlagValue(key, value)
    }

    override fun getLong(key: String): RemoteFeatureFlagValue<Long> {
        val value = sdkConfiguration.value(SDKConfig.IntConfig(key)).toLong()
        return remoteFeatureFlagValue(key, value)
    }

    override fun getString(key: String): RemoteFeatureFlagValue<String> {
        val value = sdkConfiguration.value(SDKConfig.StringConfig(key))
        return remoteFeatureFlagValue(key, value)
    }

    /**
     * The value is read before the key check, so a missing key still yields NotSet wrapping
     * whatever the configuration returned for it.
     */
    private fun <T : Any> remoteFeatureFlagValue(key: String, value: T): RemoteFeatureFlagValue<T> {
        return if (contains(key)) {
            RemoteFeatureFlagValue.Set(value)
        } else {
            RemoteFeatureFlagValue.NotSet(value)
        }
    }

}
