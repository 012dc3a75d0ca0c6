/*
 * Connects a WebView's file-upload request to an external document picker. onShowFileChooser
 * stores the WebView's callback and hands a GET_CONTENT intent to the host. The host must later
 * pass the picker's result to handleFileChooserData, which answers the stored callback with the
 * chosen Uri or null, then clears it.
 */
package life.league.health.profile.builder.onboarding.web

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient(
        private val callback: Callback,
) : WebChromeClient() {

    /**
     * Pending WebView callback, held between onShowFileChooser and handleFileChooserData. It is
     * nulled after answering, so a repeated result only reports an error.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    interface Callback {
        fun openFileChooser(intent: Intent)
        fun handleFileChooserError()
    }

    /**
     * A null intent, missing data or a non-OK result code each answer null and call
     * handleFileChooserError. With no pending callback, only the error is reported.
     */
    internal fun handleFileChooserData(resultCode: Int, intent: Intent?) {
        uploadMessage?.apply {
            if (intent == null) {
                onReceiveValue(null)
                callback.handleFileChooserError()
            } else {
                intent.data?.let { url ->
                    when (resultCode) {
                        RESULT_OK -> onReceiveValue(arrayOf(url))
                        else -> {
                            onReceiveValue(null)
                            callback.handleFileChooserError()
                        }
                    }
                } ?: run {
                    onReceiveValue(null)
                    callback.handleFileChooserError()
                }
            }

            uploadMessage = null
        } ?: run {
            callback.handleFileChooserError()
        }
    }

    override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
    ): Boolean {
        uploadMessage = filePathCallback
        val i = Intent(Intent.ACTION_GET_CONTENT).let {
            it.addCategory(Intent.CATEGORY_OPENABLE)
            // The wildcard type lets the picker open for any file, while EXTRA_MIME_TYPES narrows
            // the choice to the types the page accepts.
            it.type = "*/*"
            it.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
            it
        }
        callback.openFileChooser(i)
        // Returning true claims the request, so the stored callback must later be answered through
        // handleFileChooserData.
        return true
    }
}
