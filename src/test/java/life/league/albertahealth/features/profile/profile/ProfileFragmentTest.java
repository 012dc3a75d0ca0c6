package life.league.albertahealth.features.profile.profile;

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
 * The profile: Settings, personal info, a new preferred name saved; the stand-in keeps it, and the profile
 * opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileFragmentTest {

    @Test
    public void aSavedPreferredNameShowsInTheProfile() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "profile@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        RunningApp.mainNavHost(activity).getNavController().navigate(Uri.parse("https://localhost/settings"));
        RunningApp.tap("Settings personal info");
        // the user's new name in the preferred name field, as the keyboard gives it
        RunningApp.type("Grace");
        RunningApp.tap("Save");
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Health profile profile updated success banner"));

        RunningApp.mainNavHost(activity).getNavController().navigate(Uri.parse("https://localhost/settings"));
        RunningApp.tap("Settings personal info");
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Grace"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Grace"));
    }
}
