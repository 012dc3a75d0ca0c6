package life.league.albertahealth.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * Home: a new user's home page greets them by the name the server holds, and from another tab one tap on the
 * main menu's home goes back to it (not to the page last opened from home).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFragmentTest {

    @Test
    public void homeGreetsTheUserAndOneMenuTapReturnsToIt() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "homer@example.com");
        // the sign-in set up no preferred name: the server greets the user by the e-mail's name
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Hi homer"));
        assertTrue(RunningApp.shownTexts().contains("Hi homer"));

        // the home card opens the care services page on home's stack, which the care tab then saves away
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        RunningApp.tap("Care services");
        RunningApp.runUntil(() -> main.getCurrentDestination().getId() != R.id.homeFragment);
        RunningApp.tap("Main menu getcare");
        RunningApp.runUntil(() -> main.getCurrentDestination().getId() == R.id.careServicesFragment);
        RunningApp.tap("Main menu home");
        RunningApp.runUntil(() -> main.getCurrentDestination().getId() == R.id.homeFragment);
        assertEquals(R.id.homeFragment, main.getCurrentDestination().getId());
    }
}
