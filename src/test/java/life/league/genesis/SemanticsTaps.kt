/*
 * Helpers for Compose content in a Robolectric activity. findByTestTag searches the semantics tree
 * depth first and returns the first node whose test tag matches, or null if none does. tapNode
 * sends a touch down and then a touch up at a node's centre to a view.
 */
package life.league.genesis

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** For Compose content shown in a Robolectric activity: the node with a test tag, and a finger's tap on a node. */
internal fun findByTestTag(node: SemanticsNode, tag: String): SemanticsNode? =
    if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) {
        node
    } else {
        // firstNotNullOfOrNull stops at the first child subtree holding a match, so matches nearer
        // the front win.
        node.children.firstNotNullOfOrNull { findByTestTag(it, tag) }
    }

internal fun tapNode(view: View, node: SemanticsNode) {
    val center = node.boundsInRoot.center
    // Both events share this down time, as events of one gesture do. The bounds are in root
    // coordinates, so the view passed must be the one holding the composition's root.
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        view.dispatchTouchEvent(event)
        event.recycle()
        // Idling the main looper for 50 ms after each event lets the work queued by that event run
        // before the next one is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
