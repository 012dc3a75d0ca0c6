/*
 * Reports which link a tap hits through onHtmlLinkClick. On ACTION_UP it maps the touch point to a
 * character offset, takes the first URLSpan covering that offset and passes the span's text and
 * url. It passes null when no span is hit or an exception is thrown. The up event is consumed
 * without calling super, so the span's own click does not run; every other action goes to
 * LinkMovementMethod.
 */
package life.league.genesis.core.component.typography.paragraph

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink

/**
 * A custom LinkMovementMethod that intercepts link clicks
 * and provides the clicked link information via callback
 */
internal class GenesisLinkMovementMethod(private val onHtmlLinkClick: (GenesisHtmlLink?) -> Unit): LinkMovementMethod() {
   override fun onTouchEvent(
      widget: TextView, buffer: Spannable, event: MotionEvent,
   ): Boolean {
      if(event.action == MotionEvent.ACTION_UP) {
         try {
         val x = event.x.toInt()
         val y = event.y.toInt()

         // Moves the point from view to layout coordinates: x 50 with left padding 10 and scrollX
         // 0 gives 40.
         val offsetX = x - widget.totalPaddingLeft + widget.scrollX
         val offsetY = y - widget.totalPaddingTop + widget.scrollY

         val layout = widget.layout
         val line: Int = layout.getLineForVertical(offsetY)
         val offset = layout.getOffsetForHorizontal(line, offsetX.toFloat())

         val spans = buffer.getSpans(offset, offset, URLSpan::class.java)
         val clickedLink = if (spans.isNotEmpty()) {
            val url = spans[0].url
            val title = buffer.subSequence(
               buffer.getSpanStart(spans[0]),
               buffer.getSpanEnd(spans[0])
            ).toString()
            GenesisHtmlLink(label = title, url = url)
         } else {
            null
         }

         onHtmlLinkClick(clickedLink)

         return true
      } catch (e: Exception) {
         Log.e("GenesisParagraphText", "Error processing touch event in genesis GenesisLinkMovementMethod", e)
         onHtmlLinkClick(null)
         return true
         }
      }
      return super.onTouchEvent(widget, buffer, event)
   }
}
