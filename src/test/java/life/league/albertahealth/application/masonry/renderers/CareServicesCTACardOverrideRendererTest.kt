package life.league.albertahealth.application.masonry.renderers

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.time.Duration
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.MasonryEngine
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.node.async.MasonryNodeAsync
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.core.validation.MasonryValidationController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Care services: the listed CTA cards are drawn on the theme's secondary surface background, not the primary one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CareServicesCTACardOverrideRendererTest {

    @Test
    fun aListedCardGetsTheSecondarySurfaceBackground() {
        // One theme instance feeds GenesisTheme, the override renderer and the expected value, so
        // all three agree.
        val theme = GDSTheme()
        var background: Color? = null
        // Records whatever primary surface color is in effect when composed; if Render never runs,
        // background stays null and the assertion fails.
        val card = object : MasonryRenderer {
            @Composable
            override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
                background = GenesisTheme.colors.surface.backgroundPrimary
            }
        }
        val node = object : MasonryNode {
            // The \$ escape keeps a literal dollar sign in the id instead of starting a Kotlin
            // string template.
            override val id: String = "care-services\$myPersonalRecordsCard"
            override val type: String = "ctaCard"
            override val namespace: String = "default"
            override val configKey: String = "care-services\$root"
            override val actions: MasonryNodeActions get() = TODO()
            override val properties: MasonryNodeProperties get() = TODO()
            override val async: MasonryNodeAsync? = null
            override val isRoot: Boolean = false
            override val isHidden: Boolean = false
        }
        // One state controller is shared by the action controller and the MasonryController.
        val state = MasonryStateController()
        val controller = MasonryController(
            MasonryActionController(MasonryEngine.actionMap(), MasonryEngine.eventMap(), state),
            MasonryRendererController(MasonryEngine.rendererMap()),
            state,
            MasonryValidationController(),
        )

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GenesisTheme(theme) { CareServicesCTACardOverrideRenderer(card, theme).Render(node, controller, Modifier) }
        }
        // Idling the main looper lets setContent compose before the assertion; without it,
        // background could still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(theme.colors.surface.backgroundSecondary, background)
    }
}
