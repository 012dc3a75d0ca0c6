package life.league.genesis.commons.widget.text.link

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Hands a tapped link's url to [onLinkClickedListener] instead of opening it. A listener that
 * returns false lets LinkMovementMethod handle the tap as usual.
 */
class InternalLinkMovementMethod(
    private val onLinkClickedListener: OnLinkClickedListener
) : LinkMovementMethod() {

    interface OnLinkClickedListener {
        fun onLinkClicked(url: String?): Boolean
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only the release is intercepted; other actions go to LinkMovementMethod.
        if (event.action == MotionEvent.ACTION_UP) {
            // Touch point to layout coordinates: drop padding, add scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val links = buffer.getSpans(offset, offset, URLSpan::class.java)
            if (links.isNotEmpty() && onLinkClickedListener.onLinkClicked(links[0].url)) {
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
