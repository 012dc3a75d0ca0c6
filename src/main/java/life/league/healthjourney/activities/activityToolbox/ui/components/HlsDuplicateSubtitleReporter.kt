package life.league.healthjourney.activities.activityToolbox.ui.components

import life.league.core.util.Log

/**
 * Logs an error once per video URL when an ActivityToolbox video is served as HLS
 * while the API also configures subtitles (possible duplicate upload vs manifest).
 */
internal object HlsDuplicateSubtitleReporter {

    /**
     * Entries are never removed, so the set grows with each distinct URL.
     */
    private val reported = mutableSetOf<String>()

    fun reportOnce(videoUrl: String) {
        // Only the membership check runs under the lock, so logging happens outside it. add()
        // returns false for a URL already seen, so each URL logs at most once.
        synchronized(reported) {
            if (!reported.add(videoUrl)) return
        }
        Log.e(
            "ActivityToolboxVideoComponent",
            "HLS video has API subtitles - likely duplicate upload (manifest already provides them). See GDS-6917.",
            null,
            true,
            mapOf("videoUrl" to videoUrl),
            "health-journey",
            "journey_experience",
        )
    }
}
