package life.league.genesis.core.alpha.component.video.internal

import android.content.Context
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.genesis.core.alpha.component.video.GenesisVideoSubtitle

/**
 * Internal wrapper for ExoPlayer instance lifecycle management.
 *
 * Configures ExoPlayer with the video, its subtitle tracks and analytics,
 * and prepares it immediately on creation.
 */
@UnstableApi
internal data class GenesisVideoPlayer(
    val context: Context,
    val videoUrl: String,
    val autoPlayVideo: Boolean = false,
    val subtitles: List<GenesisVideoSubtitle>? = emptyList(),
    val analytics: GenesisVideoAnalytics? = null
) {
    /** ExoPlayer instance configured for the specific video URL and settings */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build().apply {
        // This local list of configurations shadows the subtitles property within this block.
        val subtitles = subtitles.orEmpty().map { subtitle ->
            MediaItem.SubtitleConfiguration.Builder(subtitle.url.toUri()).apply {
                setLabel(subtitle.label)
                // Always parsed as WebVTT, whatever the file extension.
                setMimeType("text/vtt")
            }.build()
        }
        val mediaItem = MediaItem.Builder()
            .setUri(videoUrl)
            .setSubtitleConfigurations(subtitles)
            .build()
        // Set before prepare, so playback starts on its own once buffered.
        playWhenReady = autoPlayVideo
        setMediaItem(mediaItem)
        // The listener is told whether any subtitle tracks were attached.
        addListener(subtitleParseFallbackListener(videoUrl, subtitles.isNotEmpty()))
        analytics?.let { addListener(analytics.toPlayerListener(this)) }
        // Loading starts on construction, before any view shows the player.
        prepare()
    }
}
