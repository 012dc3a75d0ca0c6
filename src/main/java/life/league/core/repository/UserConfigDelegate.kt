package life.league.core.repository

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.core.api.getUserConfig
import life.league.core.model.SignOutReason
import life.league.core.model.user.UserConfig
import life.league.core.util.Log
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

/**
 * Attach a listener to the sign-out event. This class will handle resetting the cached value on sign-out
 */
class UserConfigDelegate(private val api: API): suspend (Context, SignOutReason) -> Unit {
    /**
     * Only a Success is reused. A stored failure is kept, but it is fetched again on the next
     * call.
     */
    var cachedUserConfigOutcome: Outcome<UserConfig>? = null
        private set

    private val mutex = Mutex()

    // Counts sign-outs, so a fetch that one overtakes stores nothing.
    @Volatile
    private var signOuts = 0

    /**
     * Invalidates the cached user config upon sign out.
     */
    private fun invalidateCache() {
        // If a fetch holds the lock, this returns without clearing, and the count keeps that fetch
        // from storing its result.
        signOuts++
        if (!mutex.tryLock()) {
            return
        }

        try {
            cachedUserConfigOutcome = null
        } catch (exception: Exception) {
            Log.e(TAG, "Unable to obtain lock on cachedUserProfileOutcome, user profile cache not cleared on signout!", logToCrashReporter = true)
        } finally {
            // Unlocking in finally releases the mutex even if the assignment path throws.
            mutex.unlock()
        }
    }

    /**
     * Get the user's config
     * Will ensure caching of the config for future calls unless the cache is invalidated by sign-out
     *  @return: user config response or outcome failure
     */
    suspend fun getUserConfig(): Outcome<UserConfig> = mutex.withLock {
        val cached = cachedUserConfigOutcome
        if (cached is Success) {
            cached
        } else {
            // Calls the API.getUserConfig() extension rather than this member. The result
            // is stored whether it succeeds or fails, unless a sign-out came meanwhile.
            val signOutsBefore = signOuts
            api.getUserConfig().also { if (signOuts == signOutsBefore) cachedUserConfigOutcome = it }
        }
    }

    /**
     * Runs as a sign-out listener through the suspend (Context, SignOutReason) function type.
     */
    override suspend fun invoke(context: Context, signOutReason: SignOutReason) {
        invalidateCache()
    }

    companion object {
        private const val TAG = "UserProfileDelegate"
    }
}
