package life.league.healthjourney.challenges.challenge.avatar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import java.io.File

/**
 * Always emits one Failure and ignores the URL, so callers never receive a file.
 */
class TrivialImageDownloader : ImageDownloader {
    override fun downloadImage(url: String): Flow<Outcome<File>> {
        return flowOf(Failure("Failed to access image"))
    }
}
