package life.league.genesis.commons.compose.component.widget

import android.os.Bundle
import androidx.compose.material.Text
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import life.league.albertahealth.application.RunningApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Genesis bottom sheet: a sheet recreated with the screen (a rotation) closes rather than showing empty. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GenesisComposableBottomSheetTest {

    @Test
    fun aRecreatedSheetWithoutItsContentClosesItself() {
        RunningApp.component()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        GenesisComposableBottomSheet.Builder(controller.get())
            .setComposeView(false, false) { Text("More options") }
            .show(controller.get().supportFragmentManager, "modal")
        RunningApp.runFor(Duration.ofSeconds(1))
        assertTrue(RunningApp.shownTexts().contains("More options"))

        // the system's recreation: the screen's state saved, the activity destroyed and a new one made from that state
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        val recreated = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        RunningApp.runFor(Duration.ofSeconds(1))

        assertTrue(recreated.get().supportFragmentManager.fragments.none { it is GenesisComposableBottomSheet })
    }
}
