/*
 * Remembers an OpenDocument launcher for WebView file requests. Invoking it stores the callback in
 * remembered state and then opens a single-document picker filtered by the given MIME types. The
 * chosen URI arrives as a one-item array, and a cancel delivers null.
 */
package life.league.carecore.webview.activityresult

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun rememberOpenDocumentActivityResult(): LaunchActivityForResult {
    val stateValueCallback = remember {
        mutableStateOf<ValueCallback<Array<Uri>>?>(null)
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { result ->
        stateValueCallback.value?.onReceiveValue(
            result?.let { arrayOf(it) }
        )
    }
    // Rebuilt only when the launcher changes, so the callback state survives recomposition.
    return remember(launcher) {
        LaunchActivityForResult { mimeTypes, callback ->
            stateValueCallback.value = callback
            launcher.launch(mimeTypes.toTypedArray())
        }
    }
}
