/*
 * Loads an image from a content URI as a Bitmap on a background dispatcher and wraps any failure
 * in a Result. retrieveBitmap switches to the dispatcher and calls retrieveBitmapFrom. That
 * function first opens the URI to read the EXIF orientation, then passes it to
 * retrieveRotatedBitmap, which opens the URI again to decode the image. Below API 28 the decoded
 * image is redrawn through a rotation matrix.
 */
package life.league.albertahealth.features.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapRetriever @JvmOverloads constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * No exception escapes this call, because runCatching in retrieveBitmapFrom turns failures in
     * opening, EXIF reading or decoding into Result.failure.
     */
    suspend fun retrieveBitmap(uri: Uri): Result<Bitmap> = withContext(dispatcher) {
        return@withContext retrieveBitmapFrom(uri)
    }

    private fun retrieveRotatedBitmap(uri: Uri, orientation: Int): Bitmap {
        // ImageDecoder is used as-is; the EXIF rotation is only applied on older devices
        if (SDK_INT >= Build.VERSION_CODES.P) {
            return ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(
                    contentResolver,
                    uri
                )
            )
        }

        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

        val matrix = Matrix()

        // Any other value leaves the matrix as identity and the image unrotated. This covers the
        // default 0 for a missing tag and mirrored orientations. ORIENTATION_ROTATE_90 turns a
        // 4000x3000 source into a 3000x4000 result.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(DEGREES_90)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(DEGREES_180)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(DEGREES_270)
        }

        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    private companion object {
        private const val DEGREES_90 = 90f
        private const val DEGREES_180 = 180f
        private const val DEGREES_270 = 270f

        /**
         * It is declared as an extension on BitmapRetriever so the companion can reach the private
         * contentResolver and retrieveRotatedBitmap.
         */
        private fun BitmapRetriever.retrieveBitmapFrom(uri: Uri): Result<Bitmap> {
            return runCatching {
                // A null stream is thrown as an exception so that it becomes a failed Result.
                val orientation = contentResolver.openInputStream(uri)
                    ?.use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) }
                    ?: throw IllegalStateException("Failed to retrieve Bitmap's orientation")

                return@runCatching retrieveRotatedBitmap(uri, orientation)
            }
        }
    }
}
