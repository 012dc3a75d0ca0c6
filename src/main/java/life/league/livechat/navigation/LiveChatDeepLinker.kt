/*
 * Deep linker for live chat that keeps the inherited path building and declines every deep link.
 */
package life.league.livechat.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLinker

class LiveChatDeepLinker : DeepLinker {
    override fun buildPath(uri: Uri): String =
        super.buildPath(uri)

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions?
    ): Boolean {
        // Returning false reports the link as not handled here.
        return false
    }
}
