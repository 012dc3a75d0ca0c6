/*
 * Builds image files on external storage. createFile only forms a File path in the app's pictures
 * directory and does not create anything on disk. createTempFileFromBitmap compresses a bitmap
 * into a file from createTempFileOnExternalCacheDir on the IO dispatcher, and
 * createTempFileFromBitmapAndGetUri turns that file into a Uri.
 */
package life.league.core.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import life.league.core.extension.createTempFileOnExternalCacheDir
import life.league.core.extension.getUriForFile
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtils {
    @JvmStatic
    @JvmOverloads
    fun createFile(context: Context, filename: String? = null): File {
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A null filename gets a random UUID, so repeated calls produce distinct paths.
        val name = filename ?: UUID.randomUUID().toString()
        return File(directory, name)
    }

    suspend fun createTempFileFromBitmap(
        context: Context,
        bitmap: Bitmap,
        bitmapFileConfig: BitmapFileConfig
    ): File =
        withContext(Dispatchers.IO) {
            val fileExt = bitmapFileConfig.compressFormat.name.lowercase()
            // For example, name "photo" with the JPEG format gives "photo.jpeg".
            val tmpFileName = "${bitmapFileConfig.name}.$fileExt"

            val file =
                context.createTempFileOnExternalCacheDir(
                    fileName = tmpFileName,
                    fileDirectory = bitmapFileConfig.directory,
                )

            FileOutputStream(file).use { bos ->
                bitmap.compress(bitmapFileConfig.compressFormat, bitmapFileConfig.compressQuality, bos)
                // A failed flush is ignored; the stream is still closed
                runCatching { bos.flush() }
            }
            // The bitmap is recycled here, so callers must not draw or reuse it after this call.
            bitmap.recycle()
            file
        }

    suspend fun createTempFileFromBitmapAndGetUri(context: Context, bitmap: Bitmap, bitmapFileConfig: BitmapFileConfig): Uri =
        withContext(Dispatchers.IO) {
            context.getUriForFile(createTempFileFromBitmap(context, bitmap, bitmapFileConfig))
        }
}
