/*
 * Implements Cache over a Room database built by the given factory. Each entity's DAO is looked up
 * through the database, and every write runs on a new thread per call. When no DAO is found, the
 * failure is logged instead of thrown. clear wipes and closes the current database, then builds a
 * fresh one from the factory.
 */
package life.league.core.cache

import life.league.core.cache.dao.RootDao
import life.league.core.util.Log

/**
 * A persistent DTO "storage area" of sorts, which can:
 *
 * - insert single or batch
 * - deletes single or batch
 * - updates single or batch
 * - purges / deletes all items of a type
 * - purges / deletes all items from all tables.
 */
@Deprecated("")
class RoomCache(
    private val databaseFactory: () -> BaseRoomDatabase
) : Cache {

    /**
     * clear replaces this instance, so the factory can be invoked more than once.
     */
    private var database = databaseFactory.invoke()

    @Suppress("UNCHECKED_CAST")
    override fun <T> insertOrUpdate(obj: T) {
        database.getDao(obj)?.also {
            // The DAO lookup happens on the caller's thread and only the write moves to a
            // background thread. Separate calls start separate threads, so their order is not
            // kept.
            Thread {
                (it as? RootDao<T>)?.insert(obj)
            }.start()
        } ?: Log.e(TAG, "Unable to insert data into the room. DAO is null for " + obj)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> insertOrUpdate(objs: List<T>) {
        if (objs.isEmpty()) return
        // The DAO is chosen from the first element alone, so the whole list is written to that
        // element's table.
        val dao = database.getDao(objs[0])
            ?: return Log.e(TAG, "Unable to insert data into the room. DAO is null for $objs")
        Thread{
            (dao as? RootDao<T>)?.insert(objs)
        }.start()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> delete(obj: T) {
        val dao = database.getDao(obj)
        if (dao == null) Log.e(TAG, "Unable to delete data in the room. DAO is null for obj")
        Thread {
            (dao as? RootDao<T>)?.delete(obj)
        }.start()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> delete(objCollection: Collection<T>) {
        if (objCollection.isEmpty()) return
        val dao = database.getDao(objCollection.firstOrNull()?.javaClass ?: return)
            ?: return Log.e(TAG, "Unable to delete data in the room. DAO is null for $objCollection")
        Thread {
            (dao as? RootDao<T>)?.delete(objCollection)
        }.start()
    }

    override fun <T> deleteAll(objClass: Class<T>) {
        database.getDao(objClass)?.also {
            Thread {
                it.deleteAll()
            }.start()
        } ?: Log.e(TAG, "Unable to update data in the room. DAO is null for $objClass")
    }

    override fun clear() {
        database.clearAllTables()
        database.close()
        database = databaseFactory.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getDao(objClass: Class<*>) =
        database.getDao(objClass) as T?

    companion object {
        private const val TAG = "RoomCache"

    }


}
