/*
 * Opens a URL in a Custom Tab with the page title shown and instant apps enabled. Any exception
 * thrown while building or launching is logged at debug level and reported as false rather than
 * thrown.
 */
package life.league.albertahealth.features.util

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import life.league.core.util.Log

class ChromeCustomTabsManager {

    fun launchUrl(context: Context, url: Uri): Boolean = runCatching {
        createCustomTabsIntent().apply {
            intent.data = url
        }.also {
            it.launchUrl(context, url)
        }
    }.onFailure {
        Log.d(TAG, "Failed to launch URL in Custom Tabs: $url", it)
    }.isSuccess

    private fun createCustomTabsIntent() = CustomTabsIntent.Builder().apply {
        setShowTitle(true)
        setInstantAppsEnabled(true)
    }.build()

    private companion object {
        @Deprecated(message = "This should be moved to Build-Configuration")
        const val TAG = "ChromeCustomTabsManager"
    }
}
