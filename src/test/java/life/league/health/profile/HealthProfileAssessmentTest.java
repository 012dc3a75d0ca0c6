package life.league.health.profile;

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
 * Health profile and assessments: the profile's assessment, answered through to complete, gives the profile
 * its dimensions of health.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HealthProfileAssessmentTest {

    @Test
    public void aCompletedAssessmentGivesTheDimensionsOfHealth() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "healthprofile@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        main.navigate(Uri.parse("https://localhost/app/member/health-profile"));
        RunningApp.tap("Start");
        RunningApp.tap("Hp continue assessment");
        RunningApp.tap("Next");
        RunningApp.tap("Next");
        RunningApp.tap("1 to 3 days");
        RunningApp.tap("Next");
        RunningApp.tap("Next");
        RunningApp.type("7");
        RunningApp.tap("Next");
        RunningApp.tap("Most days");
        RunningApp.tap("Hp complete");

        main.navigate(Uri.parse("https://localhost/app/member/health-profile"));
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Dimensions of health"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Dimensions of health"));
    }
}
