/*
 * Shows an existing video player full screen by looking up the shared GenesisVideoPlayer for a URL
 * in GenesisVideoHolder, rather than passing the player through the Intent. launch packs the URL
 * and the subtitle font size as extras. onCreate reads them back, finishes at once if the URL or a
 * held player is missing, and attaches that player's ExoPlayer to a new PlayerView. The system
 * bars are hidden again each time the insets report them visible.
 */
package life.league.genesis.core.alpha.component.video.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.ui.PlayerView
import life.league.genesis.core.alpha.component.video.createPlayerView

/**
 * Fullscreen activity showing an already created video player, looked up by its video URL.
 */
class GenesisVideoFullscreenActivity : ComponentActivity() {
    companion object {
        /**
         * Only the URL travels in the Intent, so the player must already be registered in
         * GenesisVideoHolder under videoPlayer.videoUrl, or the activity finishes immediately.
         */
        internal fun launch(context: Context, videoPlayer: GenesisVideoPlayer, subtitleFractionalFontSize: Float) {
            val i = Intent(context, GenesisVideoFullscreenActivity::class.java)
            i.putExtra(EXTRA_VIDEO_URL, videoPlayer.videoUrl)
            i.putExtra(EXTRA_SUBTITLE_FONT_SIZE, subtitleFractionalFontSize)
            context.startActivity(i)
        }
    }

    private var player: GenesisVideoPlayer? = null
    private var playerView: PlayerView? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val videoUrl = intent.extras?.getString(EXTRA_VIDEO_URL) ?: run {
            finish()
            return
        }
        player = GenesisVideoHolder.get(videoUrl) ?: run {
            finish()
            return
        }

        val subtitleFontSize = intent.extras?.getFloat(EXTRA_SUBTITLE_FONT_SIZE) ?: 0.09f

        window.decorView.setBackgroundColor(Color.BLACK)
        // requireNotNull cannot throw here because the lookup above returns early when the player
        // is null.
        playerView = createPlayerView(this, requireNotNull(player), subtitleFontSize) { finish() }
        playerView?.setPlayer(player?.exoPlayer)
        setContentView(playerView)

        hideSystemBars()
    }

    override fun onPause() {
        // A plain pause stops playback but keeps the view attached. When finishing, the view is
        // only detached and the shared ExoPlayer is neither paused nor released, so it keeps its
        // state for the screen that launched fullscreen.
        if (!isFinishing) {
            player?.exoPlayer?.pause()
        } else {
            playerView?.setPlayer(null)
        }
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Orientation is set back to sensor-driven after every resume, so device rotation decides
        // it.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    private fun hideSystemBars() {
        val windowCompat = WindowInsetsControllerCompat(window, window.decorView)
        windowCompat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Hide the system bars again whenever they become visible
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            if (windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars()) ||
                windowInsets.isVisible(WindowInsetsCompat.Type.statusBars())
            ) {
                windowCompat.hide(WindowInsetsCompat.Type.systemBars())
            }
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        }
    }
}

private const val EXTRA_VIDEO_URL = "video_url"

private const val EXTRA_SUBTITLE_FONT_SIZE = "subtitle_fontsize"
