/*
 * Bridges a WebView's file-input requests to a host screen. onShowFileChooser stores the page's
 * callback, builds a pick-content intent limited to the page's accepted MIME types and hands it to
 * the host to launch. The host must then pass the picker's result to handleFileChooserData, which
 * delivers one URI or null and clears the stored callback.
 */
package life.league.core.internal.web

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class FileChooserChromeClient(
    private val callback: Callback
) : WebChromeClient() {

    interface Callback {
        fun openFileChooser(intent: Intent)
        fun handleFileChooserError()
    }

    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Only one pending callback is held; a newer request overwrites an older one without
        // answering it.
        uploadMessage = filePathCallback
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        // The wildcard type plus EXTRA_MIME_TYPES lets the picker filter by the page's accept
        // list.
        i.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
        callback.openFileChooser(i)
        return true
    }

    fun handleFileChooserData(resultCode: Int, intent: Intent?) {
        uploadMessage?.run {
            // A missing URI is treated as failure even when resultCode is OK, and null is still
            // sent so the page is not left waiting.
            if (intent?.data == null) {
                onReceiveValue(null)
                callback.handleFileChooserError()
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    onReceiveValue(arrayOf(intent.data!!))
                } else {
                    onReceiveValue(null)
                    callback.handleFileChooserError()
                }
            }
            // Cleared so a later result cannot reach an already answered callback; with nothing
            // stored, the host is only told of an error.
            uploadMessage = null
        } ?: callback.handleFileChooserError()
    }
}
