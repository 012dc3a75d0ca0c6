/*
 * Looks up string resources by id, with optional format arguments.
 */
package life.league.dashboard.masonry2

interface StringProvider {
    fun getString(resourceId: Int): String
    fun getString(resourceId: Int, vararg formatArgs: Any): String
}
