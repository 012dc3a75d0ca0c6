/*
 * Answers StringProvider lookups from the Android Context's string resources, with format
 * arguments passed through as given.
 */
package life.league.dashboard.masonry2

import android.content.Context

class DefaultStringProvider(private val context: Context) : StringProvider {
    override fun getString(resourceId: Int): String {
        return context.getString(resourceId)
    }

    override fun getString(resourceId: Int, vararg formatArgs: Any): String {
        return context.getString(resourceId, *formatArgs)
    }
}
