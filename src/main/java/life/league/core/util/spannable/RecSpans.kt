/*
 * Builds a link span that runs the given action when tapped.
 */
package life.league.core.util.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun clickableSpan(action: () -> Unit): ClickableSpan =
    object : ClickableSpan() {
        override fun onClick(view: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Super applies the link styling first and the underline is turned off afterwards, so
            // this order matters.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
