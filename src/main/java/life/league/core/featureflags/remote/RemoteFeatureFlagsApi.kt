/*
 * Defines the contract that each flag source meets: a suspending fetch that reports an Outcome, a
 * key check, and typed getters that wrap results as Set or NotSet.
 */
package life.league.core.featureflags.remote

import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface RemoteFeatureFlagsApi {
    suspend fun fetchValues() : Outcome<Empty>
    fun contains(key: String) : Boolean
    fun getBoolean(key: String) : RemoteFeatureFlagValue<Boolean>
    fun getDouble(key: String) : RemoteFeatureFlagValue<Double>
    fun getLong(key: String) : RemoteFeatureFlagValue<Long>
    fun getString(key: String) : RemoteFeatureFlagValue<String>
}
