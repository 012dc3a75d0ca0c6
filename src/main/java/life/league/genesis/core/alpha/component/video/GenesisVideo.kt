/*
 * Renders a video with an optional tappable thumbnail and an optional transcript accordion, backed
 * by a player obtained from GenesisVideoHolder. GenesisVideo creates the player and decides
 * whether the thumbnail hides it. VideoView wraps a media3 PlayerView in an AndroidView and
 * attaches or pauses it as lifecycle events arrive. createPlayerView builds that view: its
 * fullscreen button detaches the player before the fullscreen activity starts, and a player
 * listener keeps the screen on during playback. When videoUrl changes or the composable leaves,
 * the holder is asked to clear the player.
 */
package life.league.genesis.core.alpha.component.video

import android.content.Context
import android.opengl.GLSurfaceView
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import life.league.genesis.core.alpha.R
import life.league.genesis.core.alpha.component.accordion.GenesisAccordion
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoFullscreenActivity
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoHolder
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoPlayer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Width over height, about 1.778; the thumbnail and the player both use it so the overlay covers
 * the same box, e.g. 360dp wide gives 202.5dp tall.
 */
private const val DEFAULT_ASPECT_RATIO = (16.0f / 9.0f)
/**
 * Passed to SubtitleView.setFractionalTextSize, where it is a fraction of the view height: 0.09 of
 * a 202.5dp tall view is about 18dp text.
 */
const val DEFAULT_SUBTITLE_FRACTIONAL_FONT_SIZE = 0.09f

/**
 * Transcript bounds in dp; text taller than 200dp scrolls inside the section.
 */
private const val TRANSCRIPT_SECTION_MAX_HEIGHT = 200f
private const val TRANSCRIPT_SECTION_MIN_HEIGHT = 0f

@Composable
public fun GenesisVideo(
  videoUrl: String,
  modifier: Modifier = Modifier,
  subtitleFractionalFontSize: Float = DEFAULT_SUBTITLE_FRACTIONAL_FONT_SIZE,
  autoPlay: Boolean = false,
  subtitles: List<GenesisVideoSubtitle> = emptyList(),
  thumbnailUrl: String? = null,
  contentDescription: String? = null,
  analytics: GenesisVideoAnalytics? = null,
  transcript: String? = null,
) {
  val context = LocalContext.current
  // Keyed on both inputs so changing either resets the flag; e.g. autoPlay = true gives false, so
  // the thumbnail never shows even when a URL is given.
  val showThumbnail = remember(thumbnailUrl, autoPlay) {
    mutableStateOf(!thumbnailUrl.isNullOrEmpty() && !autoPlay)
  }
  val player = GenesisVideoHolder.rememberVideoPlayer(
    context = context,
    videoUrl = videoUrl,
    autoPlayVideo = autoPlay,
    subtitles = subtitles,
    analytics = analytics,
  )

  // The caller's modifier goes to the player view below, not to this column.
  Column(modifier = Modifier) {
    Box(modifier = Modifier) {
      // The player stays laid out but invisible while the thumbnail covers it.
      VideoView(
        player = player,
        modifier = modifier.zIndex(1f).alpha(if (showThumbnail.value) 0f else 1f),
        subtitleFractionalFontSize = subtitleFractionalFontSize,
      )
      // The null check is for the smart cast; a true flag already implies a non-empty URL.
      if (showThumbnail.value && thumbnailUrl != null) {
        // The thumbnail only shows when autoplay is off, so the tap must start playback itself.
        ThumbnailView(
          thumbnailUrl = thumbnailUrl,
          onClick = {
            showThumbnail.value = false
            player.exoPlayer.play()
          },
          modifier = Modifier.zIndex(2f),
          contentDescription = contentDescription,
        )
      }
    }

    // An empty or null transcript skips the accordion entirely.
    if (!transcript.isNullOrEmpty()) {
      TranscriptView(transcript)
    }
  }

  // Keyed on videoUrl, so a new URL disposes the old effect, which clears the player captured when
  // that effect started, i.e. the one for the previous URL.
  DisposableEffect(videoUrl) {
    onDispose {
      GenesisVideoHolder.clear(player)
    }
  }
}

@Composable
private fun ThumbnailView(
  thumbnailUrl: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
) {
  Box(
    modifier = modifier
      .setTestTagId("GenesisVideoThumbnail")
      .fillMaxWidth()
      .wrapContentHeight()
      .semantics(mergeDescendants = true) { this.contentDescription = contentDescription.orEmpty() }
      .clickable(role = Role.Button, onClick = onClick),
    contentAlignment = Alignment.Center,
  ) {
    GenesisImage(
      imageUrl = thumbnailUrl,
      modifier = Modifier.aspectRatio(DEFAULT_ASPECT_RATIO, matchHeightConstraintsFirst = false),
    )
    // Dimming overlay over the thumbnail image.
    Box(
      modifier = Modifier
        .matchParentSize()
        .background(GenesisTheme.colors.onSurface.textPrimary.copy(alpha = 0.25f)),
    )
    GenesisIcon(
      resId = R.drawable.play_circle_24px,
      contentDescription = "",
      modifier = Modifier.wrapContentSize(),
      size = GenesisTheme.spacing.three,
      color = GenesisTheme.colors.onSurface.textPrimary,
    )
  }
}

@Composable
private fun TranscriptView(transcript: String) {
  val scrollState = rememberScrollState()
  GenesisAccordion(
    heading = stringResource(R.string.genesis_alpha_video_player_transcipt_header),
    dividerPosition = GenesisAccordionDividerPosition.TOP,
  ) {
    // With verticalScroll, the max height caps the visible area while the content can be longer;
    // min 0 lets short text shrink to fit.
    Column(
      modifier = Modifier
        .heightIn(min = TRANSCRIPT_SECTION_MIN_HEIGHT.dp, max = TRANSCRIPT_SECTION_MAX_HEIGHT.dp)
        .fillMaxWidth()
        .verticalScroll(scrollState)
        .background(GenesisTheme.colors.surface.backgroundPrimary)
        .padding(GenesisTheme.spacing.half),
    ) {
      GenesisParagraphText(
        text = transcript,
        modifier = Modifier.padding(end = GenesisTheme.spacing.one),
        style = GenesisParagraphTextStyle.X_SMALL,
      )
    }
  }
}

@Composable
private fun VideoView(
  player: GenesisVideoPlayer,
  modifier: Modifier = Modifier,
  subtitleFractionalFontSize: Float = DEFAULT_SUBTITLE_FRACTIONAL_FONT_SIZE,
) {
  // Starts as ON_CREATE, which the update block ignores, so nothing is attached or paused until a
  // resume or pause event arrives; reading this state inside update makes AndroidView rerun it on
  // each change.
  var lifecycleEvent by remember {
    mutableStateOf(Lifecycle.Event.ON_CREATE)
  }
  val lifecycleOwner = LocalLifecycleOwner.current
  // A newly added lifecycle observer receives the events up to the owner's current state, so an
  // already resumed screen delivers ON_RESUME at once.
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
      lifecycleEvent = event
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }
  // A different player instance discards the old AndroidView so the factory builds a PlayerView
  // bound to the new one.
  key(player) {
    AndroidView(
      factory = { context ->
        createPlayerView(
          context = context,
          videoPlayer = player,
          subtitleFractionalFontSize = subtitleFractionalFontSize,
        ) {
          // By the time this runs the button listener has already set the view's player to null,
          // leaving the ExoPlayer to the fullscreen screen.
          GenesisVideoFullscreenActivity.launch(context, player, subtitleFractionalFontSize)

        }
      },
      modifier = modifier
        .setTestTagId("GenesisVideo")
        .fillMaxWidth()
        .aspectRatio(DEFAULT_ASPECT_RATIO, matchHeightConstraintsFirst = false),
      update = { playerView ->
        when (lifecycleEvent) {
          // Reattaches the player if it was detached, e.g. after returning from fullscreen; GL
          // surface calls only apply when the surface is a GLSurfaceView.
          Lifecycle.Event.ON_RESUME -> {
            if (playerView.player == null) {
              playerView.player = player.exoPlayer
            }
            (playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
          }

          // Pausing goes through the view's player, so a view already detached for fullscreen
          // pauses nothing.
          Lifecycle.Event.ON_PAUSE -> {
            (playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
            playerView.player?.pause()
          }

          else -> Unit
        }
      },
    )
  }
}

/**
 * Passing no onFullscreen leaves the fullscreen button without a listener.
 */
internal fun createPlayerView(
  context: Context,
  videoPlayer: GenesisVideoPlayer,
  subtitleFractionalFontSize: Float,
  onFullscreen: (() -> Unit)? = null,
): PlayerView =
  PlayerView(context).apply {
    // Sets the view's player to the given ExoPlayer right away, so the view is bound to it before
    // any lifecycle update runs.
    this.player = videoPlayer.exoPlayer
    layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    )
    // Keeps the given width and derives the height from the video's aspect ratio.
    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    onFullscreen?.let { onFullscreenClick ->
      setFullscreenButtonClickListener {
        // Inside apply this is PlayerView.player, so the view releases the ExoPlayer before
        // fullscreen is launched.
        player = null
        onFullscreenClick.invoke()
      }
    }
    setShowSubtitleButton(true)
    setShowNextButton(false)
    setShowPreviousButton(false)
    // subtitleView can be null, in which case the size is not applied.
    subtitleView?.setFractionalTextSize(subtitleFractionalFontSize)

    // The listener captures this view, so the ExoPlayer holds a reference to it while the listener
    // stays added.
    attachKeepScreenOnListener(this, videoPlayer.exoPlayer)
  }

private fun attachKeepScreenOnListener(
  keepScreenOnView: PlayerView,
  exoPlayer: ExoPlayer,
) {
  // Only the playing and playback-state callbacks act; the empty overrides do nothing.
  val listener = object : Player.Listener {

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {
      // The screen stays on exactly while playback is running and is released when it pauses or
      // stalls.
      keepScreenOnView.keepScreenOn = isPlaying
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
      // ENDED or IDLE forces the flag off; other states such as BUFFERING leave it to
      // onIsPlayingChanged.
      when (playbackState) {
        Player.STATE_ENDED,
        Player.STATE_IDLE,
          -> keepScreenOnView.keepScreenOn = false
      }
    }

    override fun onRenderedFirstFrame() {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onVolumeChanged(volume: Float) {}
  }

  // Each call adds one more listener to the player; none are removed here.
  exoPlayer.addListener(listener)
}
