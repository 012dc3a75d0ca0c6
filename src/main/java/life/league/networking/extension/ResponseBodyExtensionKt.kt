@file:JvmName("ResponseBodyExtensionKt")

package life.league.networking.extension

import okhttp3.ResponseBody
import life.league.networking.utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Bytes copied per read; for example, a 10000-byte body reads as 4096, 4096 and 1808.
 */
private const val FILE_STREAM_BUFFER_SIZE = 4096

/**
 * Appends the file extension from the response body to the provided file name.
 *
 * @param fileName The base file name without the extension.
 * @return The file name with the appropriate extension based on the response body.
 */
fun ResponseBody.appendFileExtensionFromBody(fileName: String): String =
    contentType()
        ?.subtype
        ?.let { ext ->
            "$fileName.$ext"
        } ?: fileName

/**
 * Saves the response body to a file.
 *
 * @param file The [File] where the response body will be saved.
 * @param logger Logger instance for logging exceptions during the process.
 * @throws Exception If an error occurs while saving the file.
 */
fun ResponseBody.saveFile(
    file: File,
    logger: Logger,
) {
    // Declared outside try so finally can close the input even when opening the output file fails.
    var localInputStream: InputStream? = null
    try {
        localInputStream = source().inputStream()
        // Opening by path truncates an existing file; use closes the output on success and on
        // failure.
        FileOutputStream(file.path).use { outputStream ->
            localInputStream.let { inputStream ->
                val bufferSize = FILE_STREAM_BUFFER_SIZE
                with(ByteArray(bufferSize)) {
                    while (true) {
                        val length = inputStream.read(this)
                        if (length == -1) break
                        // Only length bytes are written, because the last read usually fills the
                        // buffer only partly.
                        outputStream.write(this, 0, length)
                    }
                }
                outputStream.flush()
            }
        }
    } catch (e: Exception) {
        logger.e("saveFile", e.toString())
        // Logged and rethrown, so the file can hold only the bytes written before the failure.
        throw e
    } finally {
        localInputStream?.close()
    }
}
