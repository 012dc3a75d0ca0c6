/*
 * Downloads a file from the URL in an action payload and hands it to the file-save flow so the
 * user can store it. onInvoke marks the invoking node as loading and runs the repository download
 * on the injected dispatcher. On success, it streams the response body into a timestamped file in
 * the app cache and then asks the file-save controller to save it. Failures go through
 * handleError, which shows a generic error modal and clears the node's loading state when a node
 * id is known. The temp file is deleted if writing it fails, or after the save callback runs.
 */
package life.league.masonry.engine.action

import android.content.Context
import kotlin.reflect.KClass
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import life.league.core.util.StringProvider
import life.league.masonry.R
import life.league.masonry.data.repository.MasonryRepository
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryFileSaveStateController
import life.league.masonry.engine.core.state.MasonryStateController
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

/**
 * The dispatcher runs the download and the cache write, the context supplies cacheDir, and the
 * string provider supplies the error modal text.
 */
internal class MasonryDownloadAction(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val applicationContext: Context,
    private val stringProvider: StringProvider,
    private val masonryRepository: MasonryRepository,
) : MasonryAction<MasonryDownloadAction.Payload>() {
    companion object {
        private const val TAG = "MasonryDownloadAction"
        /**
         * The full temp name is prefix, current millis, underscore, then the given file name, e.g.
         * "temp_download_1234_report.pdf" for fileName "report.pdf" at millis 1234.
         */
        private const val TEMP_FILE_PREFIX = "temp_download_"
        /**
         * The payload's mimeType is sent as the value of this request header.
         */
        private const val MIME_TYPE_HEADER_KEY = "Accept"
        const val ACTION_TYPE_DOWNLOAD = "download"
    }

    data class Payload(
        val url: String,
        val fileName: String,
        val mimeType: String,
    ) : MasonryActionPayload

    override val payloadType: KClass<*> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?,
    ): MasonryActionResult {
        // A node is required because the loading state is keyed by node id; without one,
        // handleError shows only the modal and nothing is marked as loading.
        val loadingNodeId = node?.id ?: run {
            MasonryLogger.e(
                TAG,
                "Download action invoked without a valid node for url: ${payload.url}.",
            )
            handleError(stateController)
            return MasonryActionResult.Exception(
                IllegalArgumentException("Download action requires a valid node."),
            )
        }

        // Loading is set before the download starts; every later path that reaches handleError or
        // processDownloadResponse's success branch sets it back to false.
        updateLoadingState(stateController, loadingNodeId, isLoading = true)

        return try {
            // The repository callbacks report their result through this variable
            var actionResult: MasonryActionResult = MasonryActionResult.Success()
            // On the success branch actionResult stays Success even if saving to cache fails,
            // because processDownloadResponse reports its own errors through the modal rather than
            // through the result.
            withContext(coroutineDispatcher) {
                masonryRepository.downloadFile(
                    fileUrl = payload.url,
                    additionalHeaders = mapOf(MIME_TYPE_HEADER_KEY to payload.mimeType),
                ).fold(
                    onSuccess = { responseBody ->
                        processDownloadResponse(
                            controller = stateController,
                            responseBody = responseBody,
                            fileName = payload.fileName,
                            nodeId = loadingNodeId,
                        )
                    },
                    onFailure = { errorMessage ->
                        MasonryLogger.e(
                            TAG,
                            "Download failed from repository for nodeId: $loadingNodeId. $errorMessage",
                        )
                        handleError(stateController, loadingNodeId)
                        actionResult = MasonryActionResult.Failure()
                    },
                )
            }
            actionResult
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            MasonryLogger.e(TAG, "Unhandled exception for nodeId: $loadingNodeId", throwable)
            handleError(stateController, loadingNodeId)
            MasonryActionResult.Exception(throwable)
        }
    }

    private fun processDownloadResponse(
        controller: MasonryStateController,
        responseBody: ResponseBody,
        fileName: String,
        nodeId: String,
    ) {
        // The millisecond timestamp keeps downloads of the same fileName started at different
        // moments from writing to the same cache file.
        val tempFile = File(applicationContext.cacheDir, "$TEMP_FILE_PREFIX${System.currentTimeMillis()}_$fileName")
        val saveResult = runCatching {
            // Both use blocks close the source and sink even when writeAll throws, and append =
            // false truncates any existing file with this name.
            responseBody.source().use { source ->
                tempFile.sink(append = false).buffer().use { sink ->
                    sink.writeAll(source)
                }
            }
            tempFile
        }

        saveResult.onFailure { throwable ->
            MasonryLogger.e(
                TAG,
                "Failed to save to temp cache for nodeId: $nodeId",
                throwable,
            )
            // A partially written file is removed; a failed delete is only logged and does not
            // change the outcome.
            if (tempFile.exists() && !tempFile.delete()) {
                MasonryLogger.e(
                    TAG,
                    "Failed to delete temporary file: ${tempFile.absolutePath}",
                )
            }
            handleError(controller, nodeId)
            return
        }

        // Loading is cleared before the save prompt because that prompt waits on the user, not on
        // the network.
        updateLoadingState(controller, nodeId, isLoading = false)
        promptUserToSaveFile(
            controller = controller,
            tempFile = tempFile,
            suggestedFileName = fileName,
            nodeId = nodeId,
        )
    }

    private fun promptUserToSaveFile(
        controller: MasonryStateController,
        tempFile: File,
        suggestedFileName: String,
        nodeId: String,
    ) {
        val fileSaveController = controller.fileSaveController()
        // Each save request gets a fresh random id.
        val requestId = UUID.randomUUID().toString()

        fileSaveController.requestFileSave(
            requestId = requestId,
            sourceFile = tempFile,
            suggestedFileName = suggestedFileName,
        ) { result ->
            try {
                // Only UnexpectedError shows the modal; any other result, including other Failure
                // subtypes, only leads to temp file cleanup.
                if (result is MasonryFileSaveStateController.FileSaveResult.Failure.UnexpectedError) {
                    handleError(controller, nodeId)
                }
            } finally {
                if (tempFile.exists() && !tempFile.delete()) {
                    MasonryLogger.e(
                        TAG,
                        "Failed to delete temporary file: ${tempFile.absolutePath}",
                    )
                }
            }
        }
    }

    private fun updateLoadingState(
        controller: MasonryStateController,
        nodeId: String,
        isLoading: Boolean,
    ) {
        // The state is stored per node as MasonryDownloadActionState, which is what the node reads
        // to show or hide its loading indicator.
        controller.extensionController().updateState(
            nodeId = nodeId,
            newValue = MasonryDownloadActionState(isLoading),
        )
    }

    private fun handleError(
        controller: MasonryStateController,
        nodeId: String? = null,
    ) {
        controller.modalController().showModal(
            heading = stringProvider.getString(R.string.masonry_download_action_generic_error_heading),
            body = stringProvider.getString(R.string.masonry_download_action_generic_error_body),
            ctaLabel = stringProvider.getString(R.string.masonry_download_action_generic_error_cta_label),
        )
        if (nodeId != null) {
            updateLoadingState(controller, nodeId, isLoading = false)
        }
    }
}
