/*
 * Builds a system chooser whose main entry opens documents limited to the given MIME types, with
 * camera capture (saving to the given uri) and a gallery image picker added as extra choices.
 */
package life.league.carecore.webview.util

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore

fun createImageChooserIntent(
    uri: Uri,
    mimeTypes: List<String>,
    title: String
): Intent {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        .setType("*/*")
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
    val imagePickerIntent = Intent(Intent.ACTION_PICK).setType("image/*")
    val chooserIntent = Intent.createChooser(intent, title)
        .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent, imagePickerIntent))
    return chooserIntent
}
