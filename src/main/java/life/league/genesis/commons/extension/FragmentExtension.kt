package life.league.genesis.commons.extension

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Does nothing when the fragment has no activity or it is not an AppCompatActivity; the same holds below.
 */
fun Fragment.setStatusBarColorRes(
    @ColorRes colorResId: Int,
    isDarkColor: Boolean
) {
    (activity as? AppCompatActivity)?.setStatusBarColorRes(colorResId, isDarkColor)
}

fun Fragment.setStatusBarColorAttr(
    @AttrRes attrResId: Int,
    isDarkColor: Boolean
) {
    (activity as? AppCompatActivity)?.setStatusBarColorAttr(attrResId, isDarkColor)
}
