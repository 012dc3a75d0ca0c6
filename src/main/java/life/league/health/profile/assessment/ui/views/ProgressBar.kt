package life.league.health.profile.assessment.ui.views

import androidx.compose.ui.graphics.Color

data class ProgressBar(
  val progress: Int,
  val max: Int,
  val color: Color? = null,
  val title: String = ""
) {

  /**
   * Returns the bar fill value for a progress bar.
   * If current progress bar is true, then we will show a minimum fill value.
   */
  fun getProgress(currentProgressBar: Boolean): Float {
    // Integer division truncates: progress 1 of max 3 gives 33f.
    return if (progress == 0 && currentProgressBar) {
      // An empty current bar gets a small fixed fill instead of 0.
      3f
    } else {
      (progress * 100 / max).toFloat()
    }
  }

}
