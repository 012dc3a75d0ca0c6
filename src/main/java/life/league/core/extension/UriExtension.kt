/*
 * Copies the content behind URIs into files under the app's cache directory. The single and batch
 * suspend entry points each pick a target file with getFile and hand it to the blocking copy
 * routine. The single form runs the copy in the caller's context. The batch form starts one copy
 * per URI on the given dispatcher and waits for all of them. Failures are logged and rethrown.
 */
package life.league.core.extension

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.annotation.WorkerThread
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import life.league.core.util.Log

private const val LOG_TAG = "UriExtension"

suspend fun Uri.downloadContentToFile(
    context: Context,
    fileName: String? = null
): File = coroutineScope {
    try {
        synchronousDownloadContentToFile(
            context,
            this@downloadContentToFile,
            getFile(context, fileName)
        )
    } catch (e: Exception) {
        Log.e(LOG_TAG, "writeContentToRandomFiles: ${e.localizedMessage}")
        throw e
    }
}

suspend fun Iterable<Uri>.downloadContentToFiles(
    context: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): List<File> = coroutineScope {
    try {
        // One async copy per URI, each into its own random cache file; if any copy throws,
        // awaitAll rethrows it and coroutineScope cancels the remaining copies.
        map { uri ->
            async(dispatcher) {
                synchronousDownloadContentToFile(context, uri, getFile(context))
            }
        }.awaitAll().toList()
    } catch (e: Exception) {
        Log.e(LOG_TAG, "writeContentToRandomFiles", e)
        throw e
    }
}

private fun Context.getContentResolverCursor(uri: Uri) =
    contentResolver.query(uri, null, null, null, null)

private fun getFile(context: Context, fileName: String? = null): File {
    val baseDir = context.cacheDir
    val file = File(baseDir, fileName ?: UUID.randomUUID().toString())
    // The separator is appended so that a name like "../x", or a sibling directory such as
    // "cacheX", fails the prefix check instead of passing it.
    if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
        throw IOException("File name resolves outside of cache directory: $fileName")
    }
    return file
}

fun Uri.getFileName(
    context: Context
): String? =
    context.getContentResolverCursor(this)?.use { cursor ->
        val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // A null cursor, a missing display-name column or an empty result all yield null.
        if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
    }


@WorkerThread
internal fun synchronousDownloadContentToFile(context: Context, uri: Uri, initialFile: File): File {

    fun Closeable?.closeLogged() {
        try {
            this?.close()
        } catch (e: IOException) {
            Log.e(LOG_TAG, "Error closing stream", e)
        }
    }

    val fis: InputStream? = try {
        context.contentResolver.openInputStream(uri)
    } catch (e: FileNotFoundException) {
        Log.e(LOG_TAG, "writeContentToRandomFile: ${e.localizedMessage}")
        throw e
    }
    val buffer = ByteArray(1024)
    try {
        val fos = FileOutputStream(initialFile)
        try {
            // If openInputStream returned null, the copy is skipped, but the output file was
            // already created empty and is still returned.
            fis?.run {
                var len: Int
                // read returns -1 at end of stream, which ends the loop.
                while (read(buffer).also { len = it } > 0) {
                    fos.write(buffer, 0, len)
                }
            }
        } finally {
            // Close errors are only logged; the output is closed before the input.
            fos.closeLogged()
        }
    } finally {
        fis.closeLogged()
    }
    return initialFile
}
