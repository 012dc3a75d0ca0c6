package life.league.genesis.commons.extension

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.fragment.app.k0_2
import k.j_2

/**
 * Does nothing when the fragment has no activity or it is not a j_2; the same holds below.
 */
fun k0_2.setStatusBarColorRes(
    @ColorRes colorResId: Int,
    isDarkColor: Boolean
) {
    (activity as? j_2)?.setStatusBarColorRes(colorResId, isDarkColor)
}

fun k0_2.setStatusBarColorAttr(
    @AttrRes attrResId: Int,
    isDarkColor: Boolean
) {
    (activity as? j_2)?.setStatusBarColorAttr(attrResId, isDarkColor)
}
