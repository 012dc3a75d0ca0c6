package life.league.healthjourney.challenges.challenge.avatar

import ro.j_2

/**
 * Single-method interface, so a lambda can be passed as the downloader.
 */
fun interface ImageDownloader {
    fun downloadImage(url: String): j_2
}
