/*
 * Remembers a GetContent launcher that lets a WebView file request pick one image from the
 * gallery. The callback is stored in remembered state before the launch. The picked URI arrives as
 * a one-item array, or null if nothing was chosen.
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
internal fun rememberOpenPhotoGalleryActivityResult(): LaunchActivityForResult {
    val stateValueCallback = remember {
        mutableStateOf<ValueCallback<Array<Uri>>?>(null)
    }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { result ->
        stateValueCallback.value?.onReceiveValue(
            result?.let { arrayOf(it) }
        )
    }

    return remember(launcher) {
        LaunchActivityForResult { _, callback ->
            stateValueCallback.value = callback
            launcher.launch("image/*")
        }
    }
}
