package life.league.core.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Opens the deep links that belong to one module. Returns false for a link it does not handle, so
 * CompositeDeepLinker can ask the next one.
 */
interface DeepLinker {

    /**
     * The path of the uri rebuilt from its segments, e.g. ["a", "b"] gives "/a/b".
     */
    fun buildPath(uri: Uri): String = "/" + uri.pathSegments.joinToString("/")

    fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions? = null
    ): Boolean
}
