/*
 * Renders the legacy generic carousel, with four text cards, in a bare ComponentActivity under the
 * Genesis theme. An analytics object records the direction of each tracked scroll. The test finds
 * the first Compose semantics node that offers ScrollBy, scrolls it 2000 px forward and then 2000
 * px back, and idles the main looper for 2 seconds after each scroll. It expects exactly two
 * tracked directions, right then left.
 */
package life.league.masonry.legacy.usecases.widgets

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import java.time.Duration
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.contract.data.MasonryTextCtaCardData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget.GenericCarouselWidget
import life.league.masonry.legacy.data.models.DisplayMasonryWidget.TextCtaCardWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Legacy masonry generic carousel: each scroll gesture is tracked with its own direction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisplayGenericCarouselTest {

    @Test
    fun aScrollBackAfterAFirstScrollIsTrackedAsLeft() {
        val directions = mutableListOf<String>()
        val analytics = object : MasonryScreenAnalytics {
            override val analyticsTracker get() = TODO()
            override val productArea: String = ""
            override fun trackCarouselScrollEvent(
                productIdentifier: String,
                carouselHeader: String,
                carouselItemCount: Int,
                carouselItemNames: List<String>,
                scrollDirection: String,
            ) {
                directions += scrollDirection
            }
        }
        val widget = GenericCarouselWidget(
            data = MasonryCarouselData(header = "Programs"),
            items = listOf("One", "Two", "Three", "Four").map { TextCtaCardWidget(MasonryTextCtaCardData(title = it)) },
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GenesisTheme(GDSTheme()) {
                DisplayGenericCarousel().DisplayWidget(Modifier, widget, true, analytics, null) {}
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        // Idling the main looper for a second lets the first composition and layout run before the
        // semantics tree is read.
        looper.idleFor(Duration.ofSeconds(1))
        // The cast assumes that setContent placed a ComposeView as the content view's first child,
        // and that the ComposeView's own first child implements RootForTest.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // A depth-first search that returns this node if it offers ScrollBy, otherwise the first
        // match among its children in order, or null if there is none.
        fun SemanticsNode.scrollable(): SemanticsNode? =
            if (SemanticsActions.ScrollBy in config) this else children.firstNotNullOfOrNull { it.scrollable() }
        val row = root.scrollable()!!

        // ScrollBy takes x then y, and a positive x moves the row forward; the looper is then
        // idled so the scroll finishes and its tracking runs.
        row.config[SemanticsActions.ScrollBy].action!!(2000f, 0f)
        looper.idleFor(Duration.ofSeconds(2))
        row.config[SemanticsActions.ScrollBy].action!!(-2000f, 0f)
        looper.idleFor(Duration.ofSeconds(2))

        // One event per gesture is expected, in gesture order, so an extra or merged event fails
        // the equality.
        assertEquals(listOf("right", "left"), directions)
    }
}
