/*
 * Corrects an image's stored orientation in place: it reads the EXIF orientation, and only for
 * rotated images decodes the bitmap, straightens it and writes it back as JPEG to the same uri.
 * Work runs on the given dispatcher, IO by default.
 */
package life.league.carecore.webview.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import androidx.exifinterface.media.ExifInterface

private const val DEGREES_90 = 90f
private const val DEGREES_180 = 180f
private const val DEGREES_270 = 270f

/**
 * JPEG quality on the 0 to 100 scale used by Bitmap.compress.
 */
private const val HIGH_QUALITY = 90

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun rotateImageIfRequired(
    contentResolver: ContentResolver,
    uri: Uri,
    dispatcher: CoroutineContext = Dispatchers.IO
): Unit = withContext(dispatcher) {
    try {
        // EXIF orientation of the image
        val orientation =
            contentResolver.openInputStream(uri)?.use { inputStream ->
                ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
        // A null orientation (the stream could not be opened) or an unrotated one skips all
        // decoding and writing.
        orientation?.takeIf { it.isRotated }?.let {
            // From API 28 the bitmap comes from ImageDecoder with no matrix applied here; older
            // versions rotate it by hand below.
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                val original = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                val matrix = Matrix()
                // For example, orientation 6 gives a 90 degree rotation; the other values leave
                // the matrix as identity.
                when (orientation) {
                    6 -> matrix.setRotate(DEGREES_90)
                    3 -> matrix.setRotate(DEGREES_180)
                    8 -> matrix.setRotate(DEGREES_270)
                }
                // The final true turns on filtering while the rotated pixels are resampled.
                Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
            }
            // This overwrites the original content at the same uri, so the source must be
            // writable.
            contentResolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, HIGH_QUALITY, it)
            }
        }
        // Makes the try expression Unit so it matches the declared return type.
        Unit
    } catch (ignored: Exception) {
        // Ignored
    }
}

// EXIF orientations that need a 90, 180 or 270 degree rotation
private val Int.isRotated
    get() = when (this) {
        6,
        3,
        8 -> true
        else -> false
    }
