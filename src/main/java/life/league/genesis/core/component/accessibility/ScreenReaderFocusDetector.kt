/*
 * Puts a one-pixel Android view into Compose that a screen reader can stop on, and calls onFocus
 * when accessibility focus lands there. The view's accessibility delegate checks each event as it
 * is initialized and reacts only to the focus type.
 */
package life.league.genesis.core.component.accessibility

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

@Composable
fun ScreenReaderFocusDetector(onFocus: () -> Unit) {
    AndroidView(factory = { context ->
        View(context).apply {
            // A 1x1 size keeps the view in the layout as a focus target while taking almost no
            // space.
            layoutParams = ViewGroup.LayoutParams(1, 1)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

            // Together with importantForAccessibility, this makes the screen reader treat the
            // empty view as its own focus stop.
            ViewCompat.setScreenReaderFocusable(this, true)

            ViewCompat.setAccessibilityDelegate(
                this,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                        super.onInitializeAccessibilityEvent(host, event)
                        // Other event types get only the default handling and never trigger the
                        // callback.
                        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                            onFocus()
                        }
                    }
                },
            )
        }
    })
}
