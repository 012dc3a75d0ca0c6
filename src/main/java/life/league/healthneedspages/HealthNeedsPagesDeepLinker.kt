/*
 * Deep linker that accepts only URLs whose path matches the health needs page pattern and sends
 * them to the NavController.
 */
package life.league.healthneedspages

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.navigateSafely
import life.league.core.util.NavigationUtils
import life.league.healthneedspages.contract.HealthNeedsPagesPaths

public class HealthNeedsPagesDeepLinker : DeepLinker {
  private fun buildUrl(url: Uri): String {
    // A URI without a scheme or host, such as a relative one, falls back to these defaults.
    val scheme = url.scheme ?: "https"
    val host = url.host ?: "app.internal.example"
    val path = buildPath(url)
    val query = url.query
    return NavigationUtils.constructUrl(scheme, host, path, query)
  }

  override fun navigateToDeepLink(
    context: Context,
    url: Uri,
    navController: NavController?,
    navOptions: NavOptions?,
  ): Boolean {
    // Rebuilds the path from decoded segments. For example, segments ["a","b"] give "/a/b", and no
    // segments give "/".
    val path = "/" + TextUtils.join("/", url.pathSegments)
    // If the path doesn't match or there is no controller, it returns false and does not navigate.
    return if (HealthNeedsPagesPaths.HealthNeedsPage.path.matches(path) && navController != null) {
      navController.navigateSafely(Uri.parse(buildUrl(url)))
      true
    } else {
      false
    }
  }
}
