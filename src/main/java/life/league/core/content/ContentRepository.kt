package life.league.core.content

import life.league.core.content.model.ContentType
import life.league.networking.callback.Outcome
import java.io.File
import java.util.UUID

/**
 * Implementations provide access to the Content Server API.
 * Gets or sets content and receives a `contentId` if uploading.
 * 
 * @see [LeagueContentRepository] for more details and API information.
 */
interface ContentRepository {

    /**
     * Fetch user-submitted content.
     * 
     * @param contentId from [setContent]
     * @param saveToFileName Name of the File that's saved to disk. Note: the saved file will have an appended extension.
     * 
     * @return the resulting downloaded [File] or [Failure]
     */
    suspend fun getContent(contentId: String, saveToFileName: String = "$contentId-${UUID.randomUUID()}"): Outcome<File>

    /**
     * Upload files as content. 
     * 
     * @param file the file to upload.
     * 
     * @param contentType is optional but recommended. Affects the uploaded file's name, media type and image size.
     * 
     * @return a contentId meant for referencing the uploaded content later, or [Failure]
     */
    suspend fun setContent(file: File, contentType: ContentType? = null): Outcome<String>

    /**
     * Upload multiple [files] of optional [contentType]. 
     * 
     * @see [setContent]
     */
    suspend fun setContent(files: List<File>, contentType: ContentType? = null): Outcome<List<String>>
}
