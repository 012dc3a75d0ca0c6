/*
 * Shows the badge detail sheet for one badge in a plain FragmentActivity, then simulates the
 * system recreating the screen. The activity's state is saved into a Bundle and the activity
 * destroyed, and a new activity is built from that Bundle. The badge's name must still be shown
 * afterward, so the sheet's content must come back from the saved state.
 */
package life.league.rewards.achievements.presentation.badgedetail

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import life.league.albertahealth.application.RunningApp
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.data.model.AchievementImage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Achievements: the badge detail sheet keeps its badge when the screen is recreated (a rotation). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BadgeDetailBottomSheetTest {

    @Test
    fun aRecreatedSheetStillShowsItsBadge() {
        // Builds the app component up front; its result is unused.
        RunningApp.component()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Only the name is asserted later, so the other fields are left empty, zero or null.
        val badge = AchievementDetail(
            id = "badge-1", description = "Walk every day for a week", name = "Week of walks",
            celebrationTitle = "", celebrationSubTitle = "", descriptionEarned = "", completions = 0,
            achievementImage = AchievementImage("", "", ""), progress = null, showProgressbar = null
        )
        // The trailing null is passed as it stands; the sheet is expected to show the badge's
        // name.
        showBadgeDetails(controller.get(), badge, null)
        RunningApp.runFor(Duration.ofSeconds(1))

        // the system's recreation: the screen's state saved, the activity destroyed and a new one made from that state
        val state = Bundle()
        // Steps through the lifecycle in the system's order before destroy: pause, stop, then
        // saving the state into the Bundle.
        controller.pause().stop().saveInstanceState(state).destroy()
        // setup(state) passes the saved Bundle to the new activity's creation, which is where its
        // fragment manager restores the sheet.
        val recreated = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        RunningApp.runFor(Duration.ofSeconds(1))

        // The name must appear once the recreated activity has settled; the message lists the
        // texts on screen for a failing run.
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Week of walks"))
    }
}
