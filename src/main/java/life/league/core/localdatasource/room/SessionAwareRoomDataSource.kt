/*
 * Keeps one Room database, built by databaseFactory when this object is constructed, and empties
 * all of its tables whenever the session utility reports a sign-out. The sign-out listener calls
 * the suspending clear() directly, so addSignOutListener must accept a suspending callback.
 */
package life.league.core.localdatasource.room

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.core.util.SessionUtils

class SessionAwareRoomDataSource<T: RoomDatabase>(
    sessionUtils: SessionUtils,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val databaseFactory: () -> T
) {

    var database: T = databaseFactory.invoke()
        private set

    init {
        // Wipe the local data whenever the user signs out
        sessionUtils.addSignOutListener { _, _ ->
            clear()
        }
    }

    /**
     * Room rejects clearAllTables on the main thread, so the call runs on backgroundDispatcher,
     * which is IO by default.
     */
    suspend fun clear() {
        withContext(backgroundDispatcher) {
            database.clearAllTables()
        }
    }
}
