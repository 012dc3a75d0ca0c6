/*
 * Moves files to and from the content server through contentApi and wraps each result in an
 * Outcome. getContent downloads by id, names the file from the requested name plus an extension
 * taken from the response body, and writes it into cacheDirectory on ioDispatcher. The single-file
 * setContent can downscale images first, then sends a multipart upload with the session id from
 * authenticator and turns the returned contentId into the result. The list version repeats that
 * upload file by file.
 */
package life.league.core.content

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.core.content.api.ContentAPI
import life.league.core.content.model.ContentType
import life.league.core.content.model.SetContentResponse
import life.league.core.content.model.getFileName
import life.league.core.extension.downscaleImage
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.extension.appendFileExtensionFromBody
import life.league.networking.extension.saveFile
import life.league.networking.utils.Logger
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * @param cacheDirectory a Directory that files will be saved to, could be either files or cacheDir.
 */
class LeagueContentRepository(
    private val cacheDirectory: File,
    private val authenticator: ContentAPIAuthenticator,
    private val contentApi: ContentAPI,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ContentRepository {

    /**
     * @throws Exception if fails to retrieve file for writing
     */
    @Throws(Exception::class)
    override suspend fun getContent(contentId: String, saveToFileName: String): Outcome<File> =
        if (contentId.isNotBlank()) {
            // A download Failure is passed through unchanged, and only a Success is saved to disk.
            contentApi.downloadContent(contentId).let { outcome ->
                when (outcome) {
                    is Success -> {
                        // The target sits in cacheDirectory, and appendFileExtensionFromBody adds
                        // an extension, so the final name differs from saveToFileName.
                        File(
                            cacheDirectory,
                            (outcome.response as ResponseBody).appendFileExtensionFromBody(saveToFileName)
                        ).run {
                            try {
                                // Writing runs on ioDispatcher so disk output does not block the
                                // caller's dispatcher. Any exception while saving becomes a
                                // Failure naming the target path instead of being thrown.
                                withContext(ioDispatcher) {
                                    (outcome.response as ResponseBody).saveFile(
                                        this@run,
                                        Logger(Log.logDelegate)
                                    )
                                }
                                Success(this@run)
                            } catch (e: Exception) {
                                Failure(errorResponse = "Error saving response body to file: ${this@run.path}", throwable = e)
                            }
                        }
                    }
                    is Failure -> outcome
                }
            }
        } else Failure(errorResponse = "Error in LeagueContentRepository.getContent(). `contentId` cannot be blank.")

    /**
     * Uploads run one after another in list order. The first Failure is returned at once, so later
     * files are not uploaded and the ids already collected are dropped.
     */
    override suspend fun setContent(files: List<File>, contentType: ContentType?): Outcome<List<String>> =
        files.run {
            val outcomes = mutableListOf<String>()
            forEach { file ->
                when (val outcome = setContent(file, contentType)) {
                    is Success -> outcomes.add(outcome.response)
                    is Failure -> return outcome
                }
            }
            // An empty input list gives Success with an empty list; otherwise the ids follow the
            // input order.
            Success(outcomes)
        }

    /**
     * @throws Exception if fails to downsize image
     */
    @Throws(Exception::class)
    override suspend fun setContent(file: File, contentType: ContentType?): Outcome<String> =
        contentType?.imageWidth?.let { withContext(ioDispatcher) { file.downscaleImage(it) } }.let { _ ->
            contentApi.uploadContent(
                filePart = MultipartBody.Part.createFormData(
                    KEY_FILE,
                    contentType?.getFileName(file),
                    file.asRequestBody(contentType?.mediaType)
                ),
                contentType = contentType?.value?.let { MultipartBody.Part.createFormData(KEY_CONTENT_TYPE, it) },
                sessionId = authenticator.sessionId.orEmpty()
            ).let { outcome ->
                when (outcome) {
                    is Success -> {
                        (outcome.response as SetContentResponse).let { success ->
                            when (success.contentId.isNotBlank()) {
                                // A successful response with a blank contentId still counts as a
                                // failure and carries the response's error field.
                                true -> Success(success.contentId)
                                else -> Failure(errorResponse = success.error)
                            }
                        }
                    }
                    is Failure -> outcome
                }
            }
        }

    companion object {
        /**
         * Multipart part names for the file and its content type in the upload form.
         */
        private const val KEY_FILE = "file"
        private const val KEY_CONTENT_TYPE = "content_type"
    }
}
