/*
 * Renders an unchecked, read-only GenesisCheckboxIndicator inside a Robolectric ComponentActivity,
 * taps the node tagged GenesisCheckboxIndicator and checks that onCheckedChange was never called.
 * The main looper is advanced by a second first, so composition and layout finish before the
 * semantics tree is read.
 */
package life.league.genesis.core.component.input.checkbox.indicator

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import java.time.Duration
import life.league.genesis.findByTestTag
import life.league.genesis.tapNode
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
        // Each call appends the value it reports, so any call shows up, including one that reports
        // false.
        val changes = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GenesisTheme(GDSTheme()) {
                GenesisCheckboxIndicator(checked = false, onCheckedChange = { changes += it }, readOnly = true)
            }
        }
        // Runs the first composition and layout on the paused main looper before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The content view's first child is the ComposeView that setContent added; its first child
        // is the Compose host view that owns the semantics.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        tapNode(root, findByTestTag((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, "GenesisCheckboxIndicator")!!)

        // An empty list means the tap reached the read-only checkbox without any change being
        // reported.
        assertEquals(emptyList<Boolean>(), changes)
    }
}
