/*
 * Turns a photo URI into a JPEG file in the app's cache directory. getFileByUri gets the bitmap
 * through BitmapRetriever and, on success, compresses it at full quality into a file named by the
 * UUID factory. That factory defaults to random UUIDs. A failure in either step comes back as
 * Result.failure.
 */
package life.league.albertahealth.features.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoUriHandler @JvmOverloads constructor(
    private val context: Context,
    private val bitmapRetriever: BitmapRetriever,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val uuidFactory: () -> UUID = { generateUuid() },
) {
    suspend fun getFileByUri(photoUri: Uri): Result<File> = withContext(dispatcher) {
        // mapCatching also turns exceptions from writing the file, such as the IOException below,
        // into a failure.
        return@withContext bitmapRetriever.retrieveBitmap(photoUri)
            .mapCatching { writeBitmapIntoCacheDirectory(it) }
    }

    private fun writeBitmapIntoCacheDirectory(bitmap: Bitmap): File {
        // Each call creates a new file, and nothing here deletes it.
        val copyAsTempFile = File(context.cacheDir, "${uuidFactory()}.jpg")

        FileOutputStream(copyAsTempFile).use { output ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, output)) {
                throw IOException("Failed to compress Bitmap Image")
            }
        }

        return copyAsTempFile
    }

    private companion object {
        private const val QUALITY = 100

        private fun generateUuid(): UUID = UUID.randomUUID()
    }
}
