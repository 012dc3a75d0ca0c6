package life.league.rewards.achievements.presentation.activitycompletion

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import life.league.albertahealth.application.RunningApp
import life.league.rewards.achievements.R
import life.league.rewards.achievements.domain.model.UserAchievement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Achievements: the sheet after a completed activity keeps what it shows when the screen is recreated (a rotation). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivityCompletionBottomSheetTest {

    @Test
    fun aRecreatedSheetStillShowsTheCompletion() {
        RunningApp.component()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ActivityCompletionBottomSheet.build(UserAchievement(emptyList(), rewardPoints = 10))
            .show(controller.get().supportFragmentManager, "Rewards.Achievements")
        RunningApp.runFor(Duration.ofSeconds(1))

        // the system's recreation: the screen's state saved, the activity destroyed and a new one made from that state
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        val recreated = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        RunningApp.runFor(Duration.ofSeconds(1))

        val completed = recreated.get().getString(R.string.rewards_you_completed)
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains(completed))
    }
}
