/*
 * Builds and prepares an ExoPlayer for one video as soon as a GenesisVideoPlayer is constructed.
 * It attaches side-loaded WebVTT subtitle tracks, an optional analytics listener, and a fallback
 * that drops the subtitles if they fail to parse. toPlayerListener maps ExoPlayer callbacks onto
 * analytics events: play or pause from playWhenReady changes, end from STATE_ENDED, and seek from
 * seek discontinuities. The fallback acts at most once, swapping in a subtitle-free media item at
 * the current position.
 */
package life.league.genesis.core.alpha.component.video.internal

import android.content.Context
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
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
        // This local shadows the constructor's subtitles, so below it in this block the name means
        // the built configuration list; a null input list becomes empty.
        val subtitles = subtitles.orEmpty().map { subtitle ->
            MediaItem.SubtitleConfiguration.Builder(subtitle.url.toUri()).apply {
                setLabel(subtitle.label)
                // Every track is declared WebVTT whatever its URL looks like.
                setMimeType("text/vtt")
            }.build()
        }
        val mediaItem = MediaItem.Builder()
            .setUri(videoUrl)
            .setSubtitleConfigurations(subtitles)
            .build()
        playWhenReady = autoPlayVideo
        setMediaItem(mediaItem)
        // The flag comes from the built list, so with no subtitles the fallback listener never
        // acts.
        addListener(subtitleParseFallbackListener(this, videoUrl, subtitles.isNotEmpty()))
        analytics?.let { addListener(analytics.toPlayerListener(this)) }
        // Loading starts right at construction, even if the player is never shown.
        prepare()
    }
}

internal fun GenesisVideoAnalytics.toPlayerListener(
    player: ExoPlayer,
) = object : Player.Listener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        val timestamp = player.currentPosition
        // duration is C.TIME_UNSET while still unknown and is passed on unchanged.
        val videoDuration = player.duration
        // Calling toString on a null URI yields the text "null", so events still fire when there
        // is no current item.
        val videoId = player.currentMediaItem?.localConfiguration?.uri.toString()
        if (playWhenReady) {
            this@toPlayerListener.onPlay(id = videoId, timestampMillis = timestamp, videoDurationMillis = videoDuration)
        } else {
            this@toPlayerListener.onPause(id = videoId, timestampMillis = timestamp, videoDurationMillis = videoDuration)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val videoId = player.currentMediaItem?.localConfiguration?.uri.toString()
        // Only STATE_ENDED is reported; the idle, buffering and ready states are ignored.
        if (playbackState == Player.STATE_ENDED) {
            val videoDuration = player.duration
            this@toPlayerListener.onEnd(id = videoId, videoDurationMillis = videoDuration)
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Only discontinuities caused by a seek call are reported, with the old and new positions
        // in milliseconds.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            val videoId = player.currentMediaItem?.localConfiguration?.uri.toString()
            this@toPlayerListener.onSeek(
                id = videoId,
                fromTimestampMillis = oldPosition.positionMs,
                toTimestampMillis = newPosition.positionMs
            )
        }
    }
}

/**
 * Fail-open listener that retries playback without side-loaded subtitle configurations
 * if ExoPlayer fails to parse the side-loaded subtitles.
 */
internal fun subtitleParseFallbackListener(
    exoPlayer: ExoPlayer,
    videoUrl: String?,
    hasSideloadedSubtitles: Boolean,
) = object : Player.Listener {

    // Once this is set, every later error is ignored here, including a second subtitle failure.
    private var didFallback = false

    override fun onPlayerError(error: PlaybackException) {
        if (!hasSideloadedSubtitles || didFallback) return

        // Walks the error and its whole cause chain, matching any message that mentions
        // SubtitleParser.
        val isSubtitleError = generateSequence<Throwable>(error) { it.cause }.any {
            it.message?.contains("SubtitleParser", ignoreCase = true) == true
        }

        if (isSubtitleError) {
            didFallback = true

            // The position is captured before rebuilding so playback resumes where it failed
            // instead of from zero.
            val currentPosition = exoPlayer.currentPosition

            // Rebuild the MediaItem without the subtitles explicitly
            val mediaItem = MediaItem.Builder()
                .setUri(videoUrl)
                .build()

            // Text tracks are also disabled, so no subtitle track within the stream itself is
            // selected after the fallback.
            exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters
                .buildUpon()
                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build()

            exoPlayer.setMediaItem(mediaItem, currentPosition)
            exoPlayer.prepare()
        }
    }
}
