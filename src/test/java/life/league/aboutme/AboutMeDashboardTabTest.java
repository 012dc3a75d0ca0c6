package life.league.aboutme;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * About me: About me's header shows the user's points balance, and its dashboard tab the latest readings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutMeDashboardTabTest {

    @Test
    public void thePointsAndTheDashboardTabShowTheUsersValues() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "aboutme@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        // the user earns 10 points: the walk of a program joined
        RunningApp.doTheWalkOfMoveMore(main);
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Rewards close"));
        RunningApp.tap("Rewards close");

        main.navigate(Uri.parse("https://localhost/member/about-me?view=overview"));
        // the header's pill shows the user's points balance
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("About me points 10"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("About me points 10"));
        RunningApp.tap("Dashboard about me metrics tab");

        // the tab's first metric and its latest reading (those under it sit below the fold once the header shows the points pill)
        RunningApp.runUntil(() -> RunningApp.shownTexts().containsAll(List.of("Steps", "6,234 steps")));
        assertTrue(RunningApp.shownTexts().toString(),
                RunningApp.shownTexts().containsAll(List.of("Steps", "6,234 steps")));
    }
}
