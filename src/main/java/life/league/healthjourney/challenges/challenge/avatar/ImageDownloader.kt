/*
 * Fetches an image by URL, emitting Outcomes that wrap a File; as a fun interface, a lambda can
 * implement it.
 */
package life.league.healthjourney.challenges.challenge.avatar

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import java.io.File

fun interface ImageDownloader {
    fun downloadImage(url: String): Flow<Outcome<File>>
}
