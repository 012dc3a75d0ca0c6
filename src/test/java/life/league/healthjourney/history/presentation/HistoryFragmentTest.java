package life.league.healthjourney.history.presentation;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import java.time.Duration;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * History: a history screen's card opens its activity, and an activity completed from the landing shows in the
 * landing's history tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HistoryFragmentTest {

    @Test
    public void aCompletedActivityShowsInHistory() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "history@example.com");
        // The main nav host exists only after sign-in finishes, so the test waits for it before
        // reading its NavController.
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        // a card of a history screen (the standalone activities) opens its activity
        main.navigate(Uri.parse("https://localhost/member/health-journey"));
        RunningApp.tap("Experience journey landing progress tab");
        RunningApp.tap("Experience standalone activities carousel action");
        RunningApp.tap("Take the stairs");
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("I did it"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("I did it"));

        // Completing the walk is delegated to RunningApp, and its end is recognised by the next
        // activity's title appearing.
        RunningApp.doTheWalkOfMoveMore(main);
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Stretch for 5 minutes"));
        // the points that the completion earned, then the achievement, show first
        RunningApp.runFor(Duration.ofSeconds(3));
        // Closes however many reward sheets have stacked up, waiting 3 seconds after each close so
        // that the next sheet can appear; the loop ends once no close label is shown.
        while (RunningApp.shownTexts().contains("Rewards close")) {
            RunningApp.tap("Rewards close");
            RunningApp.runFor(Duration.ofSeconds(3));
        }

        RunningApp.tap("Experience journey landing progress tab");
        RunningApp.tap("Experience journey landing history tab");
        // The history loads asynchronously, so the test polls until the walk's title shows, and
        // the assertion message lists the texts on screen.
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Take a 10 minute walk"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Take a 10 minute walk"));
    }
}
