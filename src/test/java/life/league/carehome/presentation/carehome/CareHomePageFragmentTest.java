package life.league.carehome.presentation.carehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Care home page: the get-care link opens the care home page that the application's settings name (its
 * widgets from the server), its chat card opens the list of chat providers, and back from that list leaves the care
 * home page for the screen it was opened from.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CareHomePageFragmentTest {

    @Test
    public void theCareHomePageShowsItsWidgetsAndItsChatCardOpensTheChatProviders() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "carehome@example.com");
        // signed in, the app shows its main part
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        int home = main.getCurrentDestination().getId();

        assertTrue(RunningApp.component().navigationRouter().navigateToDeeplink(Uri.parse("/member/get-care"), main, null));
        RunningApp.tap("See providers");
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Registered nurse"));
        assertTrue(RunningApp.shownTexts().contains("Dietitian"));

        main.popBackStack();
        assertEquals(R.id.triageMenuFragment, main.getCurrentDestination().getId());
        main.popBackStack();
        assertEquals(home, main.getCurrentDestination().getId());
    }
}
