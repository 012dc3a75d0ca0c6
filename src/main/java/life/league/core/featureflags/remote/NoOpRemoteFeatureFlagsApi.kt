/*
 * Acts as a flag source that holds nothing: fetching succeeds at once without doing any work, and
 * every lookup reports the key as absent.
 */
package life.league.core.featureflags.remote

import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class NoOpRemoteFeatureFlagsApi : RemoteFeatureFlagsApi {

    override suspend fun fetchValues(): Outcome<Empty> {
        return Success(Empty)
    }

    override fun contains(key: String) = false

    override fun getBoolean(key: String): RemoteFeatureFlagValue<Boolean> {
        // Each getter returns NotSet with its type's zero, false or empty default, which matches
        // contains always answering false.
        return RemoteFeatureFlagValue.NotSet(false)
    }

    override fun getDouble(key: String): RemoteFeatureFlagValue<Double> {
        return RemoteFeatureFlagValue.NotSet(0.0)
    }

    override fun getLong(key: String): RemoteFeatureFlagValue<Long> {
        return RemoteFeatureFlagValue.NotSet(0L)
    }

    override fun getString(key: String): RemoteFeatureFlagValue<String> {
        return RemoteFeatureFlagValue.NotSet("")
    }
}
