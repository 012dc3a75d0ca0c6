/*
 * Renders a read-only GenesisDropDown inside the Genesis theme in a bare Robolectric activity,
 * then finds the drop-down by its semantics role. It reads the brush of the drop-down's border
 * modifier by reflection and checks that it is not a solid brush of the theme's critical border
 * colour. That colour is captured during composition, so it is the value the theme gave while
 * drawing.
 */
package life.league.genesis.commons.compose.component.input

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Genesis drop down: a read-only field keeps the ordinary border, not the error one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenesisDropDownTest {

    @Test
    fun aReadOnlyDropDownIsNotDrawnAsAnError() {
        var errorColor: Color? = null
        // setup takes the activity through create, start and resume, so setContent composes into a
        // live window. The looper idle below lets composition and layout finish before the tree is
        // read.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GenesisTheme(GDSTheme()) {
                errorColor = GenesisTheme.colors.critical.borderDefault
                GenesisDropDown(items = listOf("One", "Two"), selectedIndex = 0, onItemClick = {}, readOnly = true)
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The content view's first child holds the composition, and its own first child must
        // implement ViewRootForTest for the cast to hold. That gives access to the semantics
        // owner.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        val field = find((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)!!
        // Modifier info lists the modifiers on the node's layout. The first one whose class is
        // BorderModifierNodeElement is taken as the border, and its private brush field holds what
        // the border paints with.
        val border = field.layoutInfo.getModifierInfo()
            .map { it.modifier }
            .first { it.javaClass.simpleName == "BorderModifierNodeElement" }
        val brush = border.javaClass.getDeclaredField("brush").apply { isAccessible = true }.get(border)

        assertNotNull(brush)
        // The test passes if the brush is anything but a solid brush of the critical colour.
        // errorColor is set once composition has run.
        assertNotEquals(SolidColor(errorColor!!), brush)
    }

    /**
     * Depth-first search for the first node whose role is DropdownList, returning null if there is
     * none.
     */
    private fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Role) == Role.DropdownList) {
            node
        } else {
            node.children.firstNotNullOfOrNull { find(it) }
        }
}
