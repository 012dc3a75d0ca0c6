/*
 * Renders a read-only, unchecked, enabled GenesisRadioButton with a colours object that records
 * the pressed argument of every borderColor call. It then checks that only false was ever passed.
 * The dot and box colours are fixed, since only the border is under test.
 */
package life.league.genesis.commons.compose.component.input.radio

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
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

/** Genesis radio button: a read-only button does not ask its colours for the error border. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenesisRadioButtonTest {

    @Test
    fun aReadOnlyRadioButtonIsNotDrawnWithTheErrorBorder() {
        val errorFlags = mutableListOf<Boolean>()
        // Each colour method is composable and returns State, so rememberUpdatedState wraps each
        // fixed colour.
        val colors = object : RadioButtonColors {
            @Composable
            override fun borderColor(selected: Boolean, enabled: Boolean, pressed: Boolean): State<Color> {
                // A value is recorded on every composition that calls borderColor, so the list can
                // repeat values; distinct reduces it for the check.
                errorFlags += pressed
                return rememberUpdatedState(Color.Gray)
            }

            @Composable
            override fun dotColor(selected: Boolean, enabled: Boolean): State<Color> = rememberUpdatedState(Color.White)

            @Composable
            override fun boxColor(selected: Boolean, enabled: Boolean): State<Color> = rememberUpdatedState(Color.White)
        }

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GenesisTheme(GDSTheme()) {
                GenesisRadioButton(checked = false, onClick = {}, enabled = true, readOnly = true, colors = colors)
            }
        }
        // Idling the main looper for a second lets the first composition run, and that is when
        // borderColor is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A distinct list equal to [false] means there was at least one call and none passed true.
        // An empty list fails as well.
        assertEquals(listOf(false), errorFlags.distinct())
    }
}
