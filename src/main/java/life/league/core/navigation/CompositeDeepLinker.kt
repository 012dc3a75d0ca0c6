/*
 * Acts as one DeepLinker over an ordered, mutable list of others. It asks each in turn and stops
 * at the first that reports it handled the link. With none registered, or none accepting, it
 * returns false.
 */
package life.league.core.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions

class CompositeDeepLinker(
    vararg deepLinkers: DeepLinker
) : DeepLinker {
    val deepLinkers = deepLinkers.toMutableList()

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions?
    ): Boolean {
        if (deepLinkers.isEmpty()) return false

        for (dl in deepLinkers) {
            if (dl.navigateToDeepLink(context, url, navController, navOptions))
                return true
        }
        return false
    }
}
