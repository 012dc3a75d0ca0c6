/*
 * Sets the SDK configuration with app updates on, a recommended minimum of 9.0.0, and mock store
 * values, then launches the app under Robolectric. It waits until the low-priority dismiss text is
 * on screen and then checks that the low-priority title is shown as well. The strings are read
 * from the app's resources, so the checks follow whatever wording those resources hold.
 */
package life.league.appsandsolutions.appupdates;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import ca.bririlor.myhealthrecords.R;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * App updates: with the server's SDK configuration recommending a version above the app's, the launch shows
 * the recommended-update dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppUpdatesTest {

    @Test
    public void aRecommendedVersionShowsTheRecommendedUpdateDialog() throws Exception {
        StandIns.start();
        // The recommended minimum and the mock store version are both 9.0.0, and the mock store
        // availability is true, so the version being recommended is also the one the store offers.
        StandIns.sdkConfig("{\"config_shared_lib_app_updates_enabled\": true,"
                + " \"config_shared_lib_app_updates_recommended_min_version\": \"9.0.0\","
                + " \"config_shared_lib_app_updates_mock_mode_enabled\": true,"
                + " \"config_shared_lib_app_updates_mock_store_version\": \"9.0.0\","
                + " \"config_shared_lib_app_updates_mock_store_availability\": true}");
        RunningApp.launch(true);
        Application app = RuntimeEnvironment.getApplication();
        String dismiss = app.getString(R.string.sharedlib_app_updates_low_priority_dismiss_cta);
        // The dialog is detected by its dismiss text, so the title assertion that follows runs
        // only after that text is on screen.
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains(dismiss));
        assertTrue(RunningApp.shownTexts().contains(app.getString(R.string.sharedlib_app_updates_low_priority_title)));
    }
}
