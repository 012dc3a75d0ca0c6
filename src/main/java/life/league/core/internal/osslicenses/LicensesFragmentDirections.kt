/*
 * Supplies the navigation directions from the licenses screen to the web browser destination. The
 * factory method wraps its arguments in a data class, and the navigation library reads the action
 * id and bundle from that class.
 */
package life.league.core.internal.osslicenses

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.core.internal.R

public class LicensesFragmentDirections private constructor() {
  public data class NavigateToWebBrowser(
    public val url: String,
    public val webBrowserTitle: String,
    public val html: String? = null,
    public val typeform: String? = null,
    public val shouldDeleteAllData: Boolean = true) : NavDirections {
    public override val actionId: Int = R.id.navigateToWebBrowser

    /**
     * Builds a new Bundle on every read. Null html or typeform values are stored as null strings
     * under their keys, and shouldDeleteAllData defaults to true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("html", this.html)
        result.putString("webBrowserTitle", this.webBrowserTitle)
        result.putString("typeform", this.typeform)
        result.putBoolean("shouldDeleteAllData", this.shouldDeleteAllData)
        return result
      }
  }

  public companion object {
    /**
     * Declared return type is NavDirections, so callers only see the action id and arguments.
     */
    public fun navigateToWebBrowser(
      url: String,
      webBrowserTitle: String,
      html: String? = null,
      typeform: String? = null,
      shouldDeleteAllData: Boolean = true
    ): NavDirections = NavigateToWebBrowser(
      url,
      webBrowserTitle,
      html,
      typeform,
      shouldDeleteAllData
    )
  }
}
