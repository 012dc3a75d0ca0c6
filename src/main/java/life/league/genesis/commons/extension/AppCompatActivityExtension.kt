/*
 * Activity helpers that set Compose content inside GenesisTheme, colour the status bar, check
 * whether fragment transactions can run, and hide the soft keyboard. The attribute and resource
 * variants only resolve a colour int and pass it to setStatusBarColor. That function writes the
 * window colour and sets the icon contrast to match.
 */
package life.league.genesis.commons.extension

import android.app.Activity
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import life.league.genesis.core.theme.GenesisTheme

fun ComponentActivity.setGenesisContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // Wrapping content here means every screen set up this way reads its colours and typography
    // from GenesisTheme.
    setContent(parent) {
        GenesisTheme {
            content()
        }
    }
}

fun Activity.setStatusBarColorAttr(@AttrRes attrResId: Int, isDarkColor: Boolean) {
    setStatusBarColor(color = getColorFromAttr(attrResId), isDarkColor = isDarkColor)
}

fun Activity.setStatusBarColorRes(@ColorRes colorResId: Int, isDarkColor: Boolean) {
    setStatusBarColor(color = getColor(colorResId), isDarkColor = isDarkColor)
}

@Suppress("DEPRECATION")
fun Activity.setStatusBarColor(@ColorInt color: Int, isDarkColor: Boolean) {
    window.statusBarColor = color
    // The controller picks the implementation for the running API level.
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    // Dark status bar icons are used on a light background
    insetsController.isAppearanceLightStatusBars = !isDarkColor
}

/**
 * Once the fragment manager has saved state, a commit throws IllegalStateException, so callers
 * check this first and skip the transaction.
 */
fun FragmentActivity.isSafeForFragmentTransaction() =
    !supportFragmentManager.isStateSaved && !isFinishing

inline fun Activity.hideKeyboard() {
    // The content view is absent before setContentView; in that case nothing happens.
    findViewById<View?>(android.R.id.content)?.apply { hideKeyboard(this.windowToken) }
}
