/*
 * Tells whether a ScrollView's first child, plus padding, is taller than the view, either directly
 * or once after the next layout.
 */
package life.league.genesis.commons.extension

import android.view.ViewTreeObserver
import android.widget.ScrollView

val ScrollView.canScroll: Boolean
    get() {
        getChildAt(0)?.let {
            val childHeight = it.height
            // For example, a height of 500 with a child of 450 and paddings of 40 and 20 gives
            // 510, so it can scroll.
            return height < childHeight + paddingTop + paddingBottom
        }

        return false
    }

fun ScrollView.onCanScroll(onResult: (canScroll: Boolean) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed first, so onResult runs only once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            onResult(canScroll)
        }
    })
}
