/*
 * Lets callers save an existing local file to a location the user picks in the system
 * create-document picker, and reports the outcome through a callback for each request. Initialize
 * must run inside composition first, because it sets the coroutine scope, the application context
 * and the picker launcher. requestFileSave then stores the callback and source file under the
 * request id, queues the id and opens the picker. handlePickerResult matches each picker result
 * with the oldest queued id. It then reports a cancellation or a missing source, or starts a
 * coroutine that copies the file's bytes to the returned Uri through the content resolver.
 */
package life.league.masonry.engine.core.state

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.masonry.engine.core.logger.MasonryLogger
import okio.buffer
import okio.sink
import okio.source

class MasonryFileSaveStateController {

    private companion object {
        const val TAG = "MasonryFilePickerSaveStateController"
    }

    /**
     * Set only by Initialize, so reading this or the launcher before Initialize throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var applicationContext: Context
    internal lateinit var createDocumentLauncher: ActivityResultLauncher<String>

    private lateinit var coroutineScope: CoroutineScope

    // Picker results arrive in launch order, so the oldest pending request owns the next result.
    internal val activeRequestOrderQueue by lazy { ArrayDeque<String>() }
    /**
     * Both maps are keyed by request id. Reusing an id that is still pending replaces its stored
     * callback and file, while the queue then holds that id twice.
     */
    internal val currentSourceFiles = ConcurrentHashMap<String, File>(emptyMap())
    internal val onFileSavedCallbacks = ConcurrentHashMap<String, (FileSaveResult) -> Unit>(emptyMap())

    /**
     * Result of a file save operation
     */
    sealed class FileSaveResult {
        data object Success : FileSaveResult()
        // Each failure matches one exit: LaunchFailure when launch throws, UserCancelled for a
        // null Uri, InvalidSourceFile when no file is stored, and the rest mirror the CopyResult
        // cases with the destination Uri added.
        sealed class Failure : FileSaveResult() {
            data class LaunchFailure(val exception: Throwable) : Failure()
            data object InvalidSourceFile : Failure()
            data object UserCancelled : Failure()
            data class OutputStreamError(val uri: Uri) : Failure()
            data class IOError(val exception: IOException, val uri: Uri?) : Failure()
            data class SecurityError(val exception: SecurityException, val uri: Uri) : Failure()
            data class UnexpectedError(val exception: Throwable, val uri: Uri?) : Failure()
        }
    }

    /**
     * Result type for file copy operations
     */
    private sealed class CopyResult {
        /**
         * The count comes from writeAll and is used only in the success log line.
         */
        data class Success(val bytesCopied: Long) : CopyResult()
        data class IOError(val exception: IOException) : CopyResult()
        data class SecurityError(val exception: SecurityException) : CopyResult()
        data object OutputStreamError : CopyResult()
        data class UnexpectedError(val exception: Throwable) : CopyResult()
    }

    /**
     * Initializes the file picker state controller with the provided coroutine scope.
     * Must be called before using requestFileSave().
     */
    @Composable
    fun Initialize(scope: CoroutineScope) {
        this.coroutineScope = scope
        this.applicationContext = LocalContext.current.applicationContext

        // rememberLauncherForActivityResult keeps one launcher across recompositions. The
        // contract's input is the suggested file name, and its result is the created document's
        // Uri, or null when the picker is dismissed.
        createDocumentLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.CreateDocument(),
            onResult = ::handlePickerResult
        )
    }

    /**
     * Starts the file picker to ask the user for a save location.
     *
     * @param requestId The ID for this file save operation.
     * @param sourceFile The [File] that has to be saved.
     * @param onSaveCompleted A callback function invoked when the save operation finishes,
     *                        with the [FileSaveResult] as a parameter.
     */
    fun requestFileSave(
        requestId: String,
        sourceFile: File,
        suggestedFileName: String,
        onSaveCompleted: (FileSaveResult) -> Unit
    ) {
        // State is stored before launching, so handlePickerResult can find it whenever the result
        // is delivered.
        onFileSavedCallbacks[requestId] = onSaveCompleted
        currentSourceFiles[requestId] = sourceFile
        activeRequestOrderQueue.addLast(requestId)

        runCatching {
            createDocumentLauncher.launch(suggestedFileName)

        }.onFailure { exception ->
            MasonryLogger.e(TAG, "Failed to launch file picker for requestId: $requestId", exception)

            // The id was appended just above, so it is normally the tail. The check keeps the code
            // from dropping another request's id.
            if (activeRequestOrderQueue.lastOrNull() == requestId) {
                activeRequestOrderQueue.removeLast()
            }
            // The queue is handled above, because clearRequestData only empties the two maps.
            clearRequestData(requestId)
            onSaveCompleted(FileSaveResult.Failure.LaunchFailure(exception))

        }
    }

    /**
     * The queue is left alone here, so every caller removes the id from the queue separately.
     */
    private fun clearRequestData(requestId: String) {
        onFileSavedCallbacks.remove(requestId)
        currentSourceFiles.remove(requestId)
    }

    internal fun handlePickerResult(uri: Uri?) {
        // A result that arrives with no pending request has no owner and is dropped.
        if (activeRequestOrderQueue.isEmpty()) {
            MasonryLogger.d(TAG, "handleFileSaveResult called but activeRequestOrderQueue is empty. Ignoring.")
            return
        }
        // FIFO pairing: if requests "a" then "b" were queued, the first result goes to "a" and the
        // second to "b".
        val requestId = activeRequestOrderQueue.removeFirst()
        val sourceFile = currentSourceFiles[requestId]
        val onSaveCompletedCallback = onFileSavedCallbacks[requestId]

        when {
            // A null Uri is checked first, so a dismissed picker reports UserCancelled even when
            // the source file is missing too.
            uri == null -> {
                MasonryLogger.d(TAG, "File save cancelled by user for requestId: $requestId")
                onSaveCompletedCallback?.invoke(FileSaveResult.Failure.UserCancelled)
                clearRequestData(requestId)
            }

            sourceFile == null -> {
                MasonryLogger.e(
                    TAG,
                    "Source file was null for requestId: $requestId after picker result, uri: $uri."
                )
                onSaveCompletedCallback?.invoke(FileSaveResult.Failure.InvalidSourceFile)
                clearRequestData(requestId)
            }

            else -> processCopyOperation(requestId, sourceFile, uri, onSaveCompletedCallback)
        }
    }

    private fun processCopyOperation(
        requestId: String,
        sourceFile: File,
        uri: Uri,
        onSaveCompletedCallback: ((FileSaveResult) -> Unit)?
    ) {
        // The copy runs in the scope given to Initialize. The request's map entries stay in place
        // until the copy finishes and the callback has run.
        coroutineScope.launch {
            when (val copyResult = copyFileToUri(sourceFile, uri)) {
                is CopyResult.Success -> {
                    MasonryLogger.d(
                        TAG,
                        "File copy successful for requestId: $requestId.Bytes copied: ${copyResult.bytesCopied} to uri: $uri"
                    )
                    onSaveCompletedCallback?.invoke(FileSaveResult.Success)
                }

                is CopyResult.IOError -> {
                    MasonryLogger.e(
                        TAG,
                        "IOException during file copy to $uri for requestId: $requestId",
                        copyResult.exception
                    )
                    onSaveCompletedCallback?.invoke(
                        FileSaveResult.Failure.IOError(copyResult.exception, uri)
                    )
                }

                is CopyResult.SecurityError -> {
                    MasonryLogger.e(
                        TAG,
                        "SecurityException during file copy to $uri for requestId: $requestId",
                        copyResult.exception
                    )
                    onSaveCompletedCallback?.invoke(
                        FileSaveResult.Failure.SecurityError(copyResult.exception, uri)
                    )
                }

                is CopyResult.OutputStreamError -> {
                    MasonryLogger.e(TAG, "Failed to open OutputStream for $uri for requestId: $requestId")
                    onSaveCompletedCallback?.invoke(
                        FileSaveResult.Failure.OutputStreamError(uri)
                    )
                }

                is CopyResult.UnexpectedError -> {
                    MasonryLogger.e(
                        TAG,
                        "Unexpected exception during file copy to $uri for requestId: $requestId",
                        copyResult.exception
                    )
                    onSaveCompletedCallback?.invoke(
                        FileSaveResult.Failure.UnexpectedError(copyResult.exception, uri)
                    )
                }
            }
            // Cleanup runs after whichever callback branch was taken, so every copy outcome
            // releases the request's entries.
            clearRequestData(requestId)
        }
    }

    /**
     * Copies the content of a file to a URI
     */
    private fun copyFileToUri(sourceFile: File, destinationUri: Uri): CopyResult =
        try {
            // A null stream from the resolver leaves copyFileToUri at once as OutputStreamError,
            // without reaching the copy.
            val outputStream: OutputStream =
                applicationContext.contentResolver.openOutputStream(destinationUri)
                    ?: return CopyResult.OutputStreamError

            // Any exception from opening or copying is sorted by the catch blocks below. The
            // Throwable branch comes last, so IOException and SecurityException are matched first.
            val bytesCopied = copySourceToDestination(sourceFile, outputStream)
            CopyResult.Success(bytesCopied)
        } catch (e: IOException) {
            CopyResult.IOError(e)
        } catch (e: SecurityException) {
            CopyResult.SecurityError(e)
        } catch (e: Throwable) {
            CopyResult.UnexpectedError(e)
        }

    /**
     * Closing the buffered sink flushes its pending bytes to the stream, and the outer use closes
     * the stream itself. writeAll returns the number of bytes read, so a 2048-byte file yields
     * 2048.
     */
    private fun copySourceToDestination(sourceFile: File, outputStream: OutputStream): Long =
        outputStream.use { os ->
            val sink = os.sink().buffer()
            // If the file cannot be opened, Okio's source() throws FileNotFoundException, an
            // IOException, which copyFileToUri reports as IOError.
            val source = sourceFile.source().buffer()
            sink.use {
                source.use {
                    sink.writeAll(source)
                }
            }
        }

}
