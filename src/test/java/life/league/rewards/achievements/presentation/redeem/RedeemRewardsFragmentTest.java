package life.league.rewards.achievements.presentation.redeem;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Rewards: the points that a completed activity earns show on the redeem screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RedeemRewardsFragmentTest {

    @Test
    public void theRedeemScreenShowsThePointsOfACompletedActivity() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "rewards@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        RunningApp.doTheWalkOfMoveMore(main);
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Rewards close"));
        // the points sheet, then the achievement that the completion earned
        for (int sheet = 0; sheet < 2 && RunningApp.shownTexts().contains("Rewards close"); sheet++) {
            RunningApp.tap("Rewards close");
        }

        // the walk's 10 points, the balance that the redeem screen's header shows
        main.navigate(Uri.parse("https://localhost/app/member/get-rewarded"));
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("10"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("10"));
    }
}
