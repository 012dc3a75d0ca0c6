/*
 * A base repository holding an API, a persistent cache, an in-memory map and a coroutine scope,
 * all reset when the authenticator signals sign-out. clearAllData swaps in a new scope, so callers
 * must read repositoryScope each time rather than keep an old reference.
 */
package life.league.core.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import life.league.core.cache.Cache
import life.league.networking.socket.API

open class Repository(
    val api: API,
    val cache: Cache,
    private val dispatcherContext: CoroutineDispatcher = Dispatchers.IO,
    var repositoryScope: CoroutineScope = CoroutineScope(dispatcherContext + SupervisorJob())
) {
    open fun clearAllData() {
        repositoryScope.cancel(CancellationException("Repository cleared"))
        // A cancelled scope cannot start new coroutines, so a new one with its own SupervisorJob
        // replaces it.
        repositoryScope = CoroutineScope(dispatcherContext + SupervisorJob())
        // clear data
        cache.clear()
        memoryCache.clear()
    }

    var memoryCache: MutableMap<String, Any> = mutableMapOf()

    /**
     * Is an empty string when the authenticator has no user id.
     */
    val userId:String
        get() = api.authenticator.userId.orEmpty()

    init {
        api.authenticator.signOutListeners.add { clearAllData() }
    }

    companion object {
        const val TAG = "Repository"
    }
}
