/*
 * Strips the "; wv" marker and " Version/d.d" tokens from a WebView's user agent.
 */
package life.league.core.extension

import android.webkit.WebSettings

private val webViewUserAgentPattern: Regex by lazy { Regex("(; wv)|( Version/\\d\\.\\d)") }

fun WebSettings.removeWebViewValuesFromUserAgent() {
    userAgentString = webViewUserAgentPattern.replace(userAgentString, "")
}
