package life.league.healthjourney.experience.presentation.landing.view;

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
 * The journey landing: after joining a program, the landing's activities tab lists the program's activities.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class JourneyExperienceLandingFragmentTest {

    @Test
    public void theLandingShowsTheJoinedProgramInItsTabs() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "landing@example.com");
        // The main nav host exists only once sign-in has finished, so its controller is fetched
        // after this wait.
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        main.navigate(Uri.parse("https://localhost/member/health-programs/prog-move-more"));
        RunningApp.tap("Add to journey");
        // "Ok" shows once adding the program has gone through; opening the journey before that
        // could show it without the program.
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Ok"));

        main.navigate(Uri.parse("https://localhost/member/health-journey"));
        // Waiting for one activity of the program shows the list has loaded before the other is
        // checked.
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Take a 10 minute walk"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Stretch for 5 minutes"));
    }
}
