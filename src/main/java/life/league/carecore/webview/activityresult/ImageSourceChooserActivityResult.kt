/*
 * Remembers a launcher that opens an image source chooser and returns the picked image to a
 * WebView file callback. Calling it stores the callback, creates a timestamped JPEG file whose URI
 * the chooser can write into, and then starts the chooser. The activity result becomes a Success
 * or Failure outcome in remembered state. A LaunchedEffect keyed on that outcome rotates a
 * successful image if required, then delivers it, or null on failure, to the stored callback.
 */
package life.league.carecore.webview.activityresult

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import life.league.carecore.webview.util.createImageChooserIntent
import life.league.carecore.webview.util.rotateImageIfRequired
import life.league.core.extension.getUriForFile
import life.league.core.util.FileUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * The millisecond timestamp gives each launch a distinct name, e.g. IMG_1700000000000.jpg.
 */
private fun getImageFilename(): String =
    "IMG_${System.currentTimeMillis()}.jpg"

@Composable
internal fun rememberImageSourceChooserActivityResult(title: String): LaunchActivityForResult {
    val context = LocalContext.current
    val fileReceiver = remember {
        mutableStateOf<ValueCallback<Array<Uri>>?>(null)
    }
    val imageUri = remember {
        mutableStateOf<Uri?>(null)
    }
    val activityResultOutcome = remember {
        mutableStateOf<Outcome<Uri>?>(null)
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A returned content URI wins over the pre-created image file
        val output = (if (imageUri.value == null || result.resultCode != Activity.RESULT_OK) {
            null
        } else {
            result.data?.data ?: imageUri.value
        })
        activityResultOutcome.value = output?.let {
            Success(it)
        } ?: Failure("")
    }
    // Runs again only when a new outcome object is assigned; the initial null returns early
    // without calling back.
    LaunchedEffect(activityResultOutcome.value) {
        val outcome = activityResultOutcome.value ?: return@LaunchedEffect
        if (outcome is Success) {
            rotateImageIfRequired(context.contentResolver, outcome.response)
        }
        fileReceiver.value?.onReceiveValue(
            when (outcome) {
                is Success -> arrayOf(outcome.response)
                is Failure -> null
            }
        )
    }
    // The file URI must be set before launch, because the result handler reads it to pick the
    // output.
    return remember(context, launcher) {
        LaunchActivityForResult { mimeTypes, callback ->
            fileReceiver.value = callback
            imageUri.value = context.getUriForFile(FileUtils.createFile(context, getImageFilename()))
            launcher.launch(createImageChooserIntent(imageUri.value!!, mimeTypes, title))
        }
    }
}
