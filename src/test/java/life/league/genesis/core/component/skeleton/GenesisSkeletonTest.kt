/*
 * Places a 100 by 20 dp GenesisSkeletonRectangle in a 200 dp square Box and checks that the
 * laid-out height equals 20 dp in pixels, not the parent's height. The expected value is computed
 * inside composition from the current density, so the comparison holds at any screen density.
 */
package life.league.genesis.core.component.skeleton

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Genesis skeleton: a rectangle with a given height keeps it inside a taller parent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenesisSkeletonTest {

    @Test
    fun aRectangleWithAGivenSizeDoesNotStretchToItsParentsHeight() {
        // Set during composition from the density in effect there.
        var expected = -1
        // Set by the layout callback each time the rectangle is positioned, so it ends at the last
        // measured height.
        var height = -1
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GenesisTheme(GDSTheme()) {
                // At density 1 this is 20 pixels; at density 2 it is 40.
                expected = with(LocalDensity.current) { 20.dp.roundToPx() }
                // The 200 dp square leaves room to grow, so a rectangle that ignored its given
                // height could report up to 200 dp in pixels.
                Box(Modifier.size(200.dp)) {
                    GenesisSkeletonRectangle(
                        modifier = Modifier.onGloballyPositioned { height = it.size.height },
                        width = 100.dp,
                        height = 20.dp,
                    )
                }
            }
        }
        // The shimmer never stops, so the looper is stepped a bounded number of tasks, not idled.
        repeat(200) { shadowOf(Looper.getMainLooper()).runOneTask() }

        // Compares pixel heights once the bounded run of tasks has laid the rectangle out.
        assertEquals(expected, height)
    }
}
