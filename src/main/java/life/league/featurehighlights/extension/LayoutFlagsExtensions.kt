/*
 * Sets or clears FLAG_LAYOUT_NO_LIMITS on an activity's window, letting its content lay out beyond
 * the normal screen limits or restoring them.
 */
package life.league.featurehighlights.extension

import android.app.Activity
import android.view.WindowManager

/**
 * Clear the FLAG_LAYOUT_NO_LIMITS flag
 */
internal fun Activity.clearFlagNoLimits() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

/**
 * Set the FLAG_LAYOUT_NO_LIMITS flag
 */
internal fun Activity.setFlagNoLimits() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}
