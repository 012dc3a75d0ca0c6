/*
 * Signs a user in and opens a metric's insights page by URI on the main navigation. It then taps
 * the data sources option and checks that the device entry is shown and the error text is not.
 */
package life.league.dashboard;

import static org.junit.Assert.assertFalse;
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
 * Dashboard: a metric's more options open its data sources, which list the device its readings came from.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DataSourcesTest {

    @Test
    public void aMetricsDataSourcesListItsDevice() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "datasources@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        // Navigation comes only after the wait above, because until sign-in shows the main screens
        // the host can be null.
        RunningApp.mainNavHost(activity).getNavController()
                .navigate(Uri.parse("https://localhost/member/health-profile/insights/steps=Steps"));
        RunningApp.tap("Dashboard more options view data sources");

        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Dashboard fitbit"));
        // The shown texts are the failure message, so a failure lists everything on screen. The
        // error check catches a list that shows a failure beside its entry.
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Dashboard fitbit"));
        assertFalse(RunningApp.shownTexts().contains("Dashboard error"));
    }
}
