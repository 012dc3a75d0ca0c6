package life.league.core.cache.dao


/**
 * The root, single interface for accessing data in a table
 * of a system cache.
 */
@Deprecated("")
interface RootDao<T> {
    /**
     * RoomCache uses only the single and list overloads.
     */
    fun insert(vararg obj: T)
    fun insert(obj: T)
    fun insert(obj: List<T>)
    fun update(obj: T)
    fun delete(obj: T)
    fun delete(obj: Collection<T>)
    fun deleteAll()
}
