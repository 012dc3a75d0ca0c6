package life.league.core.cache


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
interface Cache {
    fun <T> insertOrUpdate(obj: T)
    fun <T> insertOrUpdate(objs: List<T>)
    fun <T> delete(obj: T)
    fun <T> delete(objCollection: Collection<T>)
    fun <T> deleteAll(objClass: Class<T>)
    fun clear()
    /**
     * T is chosen by the caller and not checked, so a wrong type fails at the use site.
     */
    fun <T> getDao(objClass: Class<*>): T?
}
