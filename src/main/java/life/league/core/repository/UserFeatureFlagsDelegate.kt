package life.league.core.repository

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.core.api.getUserFeatureFlag
import life.league.core.model.FeatureFlagsResponse
import life.league.core.model.SignOutReason
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

/**
 * attach a listener to the sign out event. This class will handle resetting the cached value on sign out
 */
class UserFeatureFlagsDelegate(private val api: API): suspend (Context, SignOutReason) -> Unit {
    /**
     * Only a Success is reused. A cached failure leads to a new fetch on the next call.
     */
    private var cachedUserFeatureFlagsOutcome: Outcome<FeatureFlagsResponse>? = null
        private set
    private val userFeatureFlagsMutex = Mutex()

    // Counts sign-outs, so a fetch that one overtakes stores nothing.
    @Volatile
    private var signOuts = 0

    /**
     * Checks if the feature flag [key] has been set `true` for the user
     *
     * @return an outcome holding `true` if it has been set `true`, `false` otherwise
     */
    suspend fun getUserFeatureFlag(key: String): Outcome<Boolean> {
        // A flag that is missing or not true yields false.
        return getUserFeatureFlags().mapSuccess { userFeatureFlags -> userFeatureFlags.isFeatureFlagEnabled(key) }
    }

    private fun FeatureFlagsResponse.isFeatureFlagEnabled(key: String): Boolean {
        // Comparing with true treats both a null and a false entry as disabled.
        return featureFlags[key] == true
    }

    /**
     * Fetches the list of feature flags if they have not come from the network yet
     */
    suspend fun getUserFeatureFlags() : Outcome<FeatureFlagsResponse> = userFeatureFlagsMutex.withLock {
        val cached = cachedUserFeatureFlagsOutcome
        if (cached is Success) {
            cached
        } else {
            // Only the first emission of the flow is taken and cached, unless a sign-out came meanwhile.
            val signOutsBefore = signOuts
            api.getUserFeatureFlag().first().also { if (signOuts == signOutsBefore) cachedUserFeatureFlagsOutcome = it }
        }
    }

    override suspend fun invoke(context: Context, signOutReason: SignOutReason) {
        // If a fetch holds the lock, the cache is left as is rather than waiting for the lock, and
        // the count keeps the in-flight result from being stored.
        signOuts++
        if (userFeatureFlagsMutex.tryLock()) {
            try {
                cachedUserFeatureFlagsOutcome = null
            } finally {
                userFeatureFlagsMutex.unlock()
            }
        }
    }
}
