package life.league.genesis.core.component.input.checkbox.indicator

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Genesis checkbox indicator: a read-only checkbox does not change when tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenesisCheckboxIndicatorTest {

    @Test
    fun tappingAReadOnlyCheckboxDoesNotChangeIt() {
        val changes = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GenesisTheme(GDSTheme()) {
                GenesisCheckboxIndicator(checked = false, onCheckedChange = { changes += it }, readOnly = true)
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        tap(root, find((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, "GenesisCheckboxIndicator")!!)

        assertEquals(emptyList<Boolean>(), changes)
    }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) {
            node
        } else {
            node.children.firstNotNullOfOrNull { find(it, tag) }
        }

    private fun tap(view: View, node: SemanticsNode) {
        val center = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
