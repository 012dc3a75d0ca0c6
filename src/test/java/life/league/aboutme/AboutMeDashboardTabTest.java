package life.league.aboutme;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 23, about me: About me's dashboard tab shows the user's latest readings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutMeDashboardTabTest {

    @Test
    public void theDashboardTabShowsTheLatestReadings() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "aboutme@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        RunningApp.mainNavHost(activity).getNavController()
                .navigate(Uri.parse("https://localhost/member/about-me?view=overview"));
        RunningApp.tap("Dashboard about me metrics tab");

        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Devices weight"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Devices weight"));
        assertTrue(RunningApp.shownTexts().contains("72.4"));
    }
}
