/*
 * Keeps one GenesisVideoPlayer per video URL in a process-wide map, so the inline view and the
 * fullscreen activity share the same ExoPlayer. rememberVideoPlayer creates and registers a player
 * on first use, get lets the activity find it, and clear removes and releases it.
 */
package life.league.genesis.core.alpha.component.video.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.media3.common.util.UnstableApi
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.genesis.core.alpha.component.video.GenesisVideoSubtitle

@UnstableApi
internal object GenesisVideoHolder {
    private val videos = mutableMapOf<String, GenesisVideoPlayer>()

    @Composable
    fun rememberVideoPlayer(
        context: Context,
        videoUrl: String,
        autoPlayVideo: Boolean,
        subtitles: List<GenesisVideoSubtitle>?,
        analytics: GenesisVideoAnalytics?
    ): GenesisVideoPlayer = remember(videoUrl) {
        // An existing player for the URL is reused as is, so the autoPlay, subtitle and analytics
        // arguments of later calls are ignored for it.
        videos[videoUrl] ?: GenesisVideoPlayer(
            context = context,
            videoUrl = videoUrl,
            autoPlayVideo = autoPlayVideo,
            subtitles = subtitles,
            analytics = analytics
        ).also {
            videos[videoUrl] = it
        }
    }

    fun get(videoUrl: String): GenesisVideoPlayer? = videos[videoUrl]

    fun clear(player: GenesisVideoPlayer) {
        videos.remove(player.videoUrl)?.exoPlayer?.release()
    }
}
