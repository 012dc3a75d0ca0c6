/*
 * Remembers an OpenMultipleDocuments launcher that lets a WebView file request pick several
 * documents of the given MIME types. Invoking it stores the callback in remembered state and then
 * launches the picker. The returned URI list is passed on as an array.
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
internal fun rememberOpenMultipleDocumentsActivityResult(): LaunchActivityForResult {
    val stateValueCallback = remember {
        mutableStateOf<ValueCallback<Array<Uri>>?>(null)
    }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { result ->
        stateValueCallback.value?.onReceiveValue(
            result
                .takeIf {
                    it.isNotEmpty()
                }?.toTypedArray()
        )
    }

    return remember(launcher) {
        LaunchActivityForResult { mimeTypes, callback ->
            stateValueCallback.value = callback
            launcher.launch(mimeTypes.toTypedArray())
        }
    }
}
