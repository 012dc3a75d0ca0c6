package life.league.rewards.achievements.presentation.tooltip

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import life.league.albertahealth.application.RunningApp
import life.league.rewards.achievements.data.model.ToolTip
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Achievements: the tooltip sheet keeps its tooltip when the screen is recreated (a rotation). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ToolTipBottomSheetTest {

    @Test
    fun aRecreatedSheetStillShowsItsTooltip() {
        RunningApp.component()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        openToolTip(controller.get(), ToolTip("About badges", "Complete activities to earn badges."))
        RunningApp.runFor(Duration.ofSeconds(1))

        // the system's recreation: the screen's state saved, the activity destroyed and a new one made from that state
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        val recreated = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        RunningApp.runFor(Duration.ofSeconds(1))

        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("About badges"))
    }
}
