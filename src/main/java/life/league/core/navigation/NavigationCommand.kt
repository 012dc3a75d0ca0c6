/*
 * Lists the navigation requests: back, back to a destination id, to a deep-link Uri, or along
 * NavDirections.
 */
package life.league.core.navigation

import android.net.Uri
import androidx.navigation.NavDirections

sealed class NavigationCommand {
    object Back : NavigationCommand()
    data class BackTo(val destinationId: Int) : NavigationCommand()
    data class DeepLinkTo(val uri: Uri) : NavigationCommand()
    data class To(val directions: NavDirections) : NavigationCommand()
}
