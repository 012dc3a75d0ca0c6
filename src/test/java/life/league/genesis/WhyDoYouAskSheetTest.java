/*
 * Signs a user in and opens settings by URI on the main navigation. It then goes to personal info,
 * taps the why-do-you-ask link and waits for the gender identity disclaimer text.
 */
package life.league.genesis;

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
 * Genesis screens: the profile's "why do you ask" link, beside the long gender identity label, opens its sheet.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WhyDoYouAskSheetTest {

    @Test
    public void theWhyDoYouAskLinkOpensItsSheet() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "whyask@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();

        // The main host is read only after the wait for it. Settings is reached by URI rather than
        // by taps from the first screen.
        main.navigate(Uri.parse("https://localhost/settings"));
        RunningApp.tap("Settings personal info");
        RunningApp.tap("Health profile why do you ask");

        // The assertion repeats the wait's condition, so the test fails if the disclaimer never
        // appears.
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Profile screen gender identity disclaimer"));
        assertTrue(RunningApp.shownTexts().contains("Profile screen gender identity disclaimer"));
    }
}
