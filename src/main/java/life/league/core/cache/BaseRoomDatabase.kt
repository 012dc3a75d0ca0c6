/*
 * Room database base whose subclasses map an entity class or instance to its DAO, or to null.
 */
package life.league.core.cache

import androidx.room.RoomDatabase
import life.league.core.cache.dao.RootDao

@Deprecated("")
abstract class BaseRoomDatabase : RoomDatabase() {

    abstract fun <T> getDao(tableClass: Class<T>): RootDao<*>?
    abstract fun <T> getDao(table: T): RootDao<*>?

}
