package life.league.genesis.commons.extension

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.p0_2
import d5.b2_2
import d5.c2_2
import d5.d2_2
import app.backpress.l
import f.f_2
import app.data.store.w_2
import life.league.genesis.core.theme.GenesisTheme
import tc.i_2

fun l.setGenesisContent(
    parent: w_2? = null,
    content: @Composable () -> Unit
) {
    f_2.a(this, parent) {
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
    // statusBarColor is deprecated, hence the suppression; icon tint is set separately below.
    window.statusBarColor = color
    val keyboardController = i_2(window.decorView)
    val sdkInt = Build.VERSION.SDK_INT
    // API 35 and up, 30 to 34, and below 30 each get their own controller class, built from the
    // same window and view wrapper.
    val insetsController = if (sdkInt >= 35) {
        d2_2(window, keyboardController)
    } else if (sdkInt >= 30) {
        c2_2(window, keyboardController)
    } else {
        b2_2(window, keyboardController)
    }
    // Dark status bar icons are used on a light background
    insetsController.L(!isDarkColor)
}

/**
 * Both must hold; a finishing activity never qualifies.
 */
fun p0_2.isSafeForFragmentTransaction() =
    !supportFragmentManager.P() && !isFinishing

inline fun Activity.hideKeyboard() {
    // Does nothing when the content view is not found.
    findViewById<View?>(android.R.id.content)?.apply { hideKeyboard(this.windowToken) }
}
