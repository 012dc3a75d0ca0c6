package life.league.rewards.events.presentation.moreprogress

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import life.league.albertahealth.application.RunningApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Rewards events: the more-progress sheet survives the screen's recreation (a rotation) by closing itself. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoreProgressDialogTest {

    @Test
    fun aRecreatedSheetWithoutItsCallbacksClosesItself() {
        RunningApp.component()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        MoreProgressDialog(emptyList(), {}, {}).show(controller.get().supportFragmentManager, "MoreProgramsDialog")
        RunningApp.runFor(Duration.ofSeconds(1))

        // the system's recreation: the screen's state saved, the activity destroyed and a new one made from that state
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        val recreated = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        RunningApp.runFor(Duration.ofSeconds(1))

        assertTrue(recreated.get().supportFragmentManager.fragments.none { it is MoreProgressDialog })
    }
}
