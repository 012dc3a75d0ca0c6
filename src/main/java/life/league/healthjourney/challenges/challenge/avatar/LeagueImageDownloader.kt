/*
 * Downloads the image at a URL into a local file with a random name and reports it as a flow that
 * emits one Outcome. The file extension comes from the URL path, with "jpeg" when the path has
 * none. The work runs on the IO dispatcher inside the flow builder, so nothing downloads until the
 * flow is collected. An exception from parsing or downloading becomes a Failure rather than
 * reaching the collector.
 */
package life.league.healthjourney.challenges.challenge.avatar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import life.league.core.image.ImageLoader
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.io.File
import java.util.UUID

internal class LeagueImageDownloader(
    private val imageDownloader: ImageLoader
) : ImageDownloader {

    override fun downloadImage(url: String): Flow<Outcome<File>> = flow {
        emit(withContext(Dispatchers.IO) {
            try {
                // Text after the last dot of the last path segment, e.g. "png" for ".../a.png";
                // empty when that segment has no dot, which falls back to "jpeg".
                val path = url.substringBefore('#').substringBefore('?')
                    .substringAfter("://").substringAfter('/', "")
                val extension = path.substringAfterLast('/').substringAfterLast('.', "")
                val fileExtension = if (extension.isEmpty()) {
                    "jpeg"
                } else {
                    extension
                }
                // The random UUID gives each call its own file name, even for the same URL.
                val fileName = "${UUID.randomUUID()}.$fileExtension"
                val downloadedFile = imageDownloader.downloadImageUrl(url, fileName)
                Success(downloadedFile)
            } catch (e: Exception) {
                // The fixed text covers exceptions with no message, and the throwable is kept for
                // callers.
                Failure(e.message ?: "Failed to access image", throwable = e)
            }
        })
    }
}
