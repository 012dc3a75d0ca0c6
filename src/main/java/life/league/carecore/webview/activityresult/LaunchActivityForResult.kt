/*
 * Single-method contract that starts a file picker for the given MIME types and reports the chosen
 * URIs to a WebView callback.
 */
package life.league.carecore.webview.activityresult

import android.net.Uri
import android.webkit.ValueCallback

fun interface LaunchActivityForResult {
    operator fun invoke(mimeTypes: List<String>, callback: ValueCallback<Array<Uri>>)
}
