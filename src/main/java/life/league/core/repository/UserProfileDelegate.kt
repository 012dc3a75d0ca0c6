/*
 * Caches the user profile fetched from the API and clears that cache on sign-out, which arrives by
 * calling the object as a suspend function. getUserProfile holds a coroutine mutex while it reads
 * or fetches, so concurrent callers share one fetch at a time. Only Success outcomes are stored.
 * invoke bumps a sign-out counter, and a fetch that sees the counter change stores nothing.
 */
package life.league.core.repository

import android.content.Context
import life.league.core.api.getUserProfile
import life.league.core.model.SignOutReason
import life.league.core.model.user.UserJson
import life.league.core.util.Log
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import kotlinx.coroutines.sync.Mutex

class UserProfileDelegate(
    private val api: API
) : suspend (Context, SignOutReason) -> Unit {

    private val mutex: Mutex = Mutex()

    // Counts sign-outs, so a fetch that one overtakes stores nothing.
    @Volatile
    private var signOuts = 0

    var cachedUserProfileOutcome: Outcome<UserJson>? = null
        private set

    suspend fun getUserProfile(
        forceRefresh: Boolean = false
    ): Outcome<UserJson> {
        mutex.lock()
        return try {
            // The shadowing name reads the cache once, so the branch below works on one snapshot
            // of it.
            cachedUserProfileOutcome.let { cachedUserProfileOutcome ->
                if (forceRefresh || cachedUserProfileOutcome !is Success) {
                    // If invoke runs while the request is in flight, the counter differs
                    // afterwards, e.g. 3 before and 4 after, and the result is still returned but
                    // not cached.
                    val signOutsBefore = signOuts
                    api.getUserProfile().apply {
                        // Failures are never stored, so the next call fetches again even without
                        // forceRefresh.
                        if (this is Success && signOuts == signOutsBefore) {
                            this@UserProfileDelegate.cachedUserProfileOutcome = this
                        }
                    }
                } else {
                    cachedUserProfileOutcome
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    fun invalidateCache() {
        // tryLock never waits: while a fetch holds the lock the cache stays as it is and only the
        // log records it. Unlike invoke, this leaves signOuts unchanged.
        if (mutex.tryLock()) {
            cachedUserProfileOutcome = null
            mutex.unlock()
        } else {
            Log.e(TAG, "Unable to obtain lock on cachedUserProfileOutcome, user profile cache not cleared on signout!", logToCrashReporter = true)
        }
    }

    override suspend fun invoke(context: Context, signOutReason: SignOutReason) {
        // Both arguments are ignored; every sign-out reason clears the cache the same way. A fetch
        // in flight stores nothing, so the cache is cleared without waiting for its lock.
        signOuts++
        cachedUserProfileOutcome = null
    }

    companion object {
        private const val TAG = "UserProfileDelegate"
    }
}
