package life.league.albertahealth.features.careservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Care services and find support: the settings item opens find support, and the bottom bar's care tab opens
 * the care services screen; opened from the login screen (without sign-in), care services offers the way back to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CareServicesFragmentTest {

    /** The environment setting that names the stand-ins, in this test's app data (each test has its own). */
    @Before
    public void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void settingsOpensFindSupportAndTheCareTabOpensCareServices() throws Exception {
        NavController main = RunningApp.openMain(RunningApp.launch(true).get(), null);

        RunningApp.tap("Settings");
        RunningApp.tap("Settings find support");
        assertEquals(R.id.findSupportFragment, main.getCurrentDestination().getId());
        main.popBackStack(R.id.homeFragment, false);

        RunningApp.tap("Main menu getcare");
        assertEquals(R.id.careServicesFragment, main.getCurrentDestination().getId());
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Title care services"));
        assertTrue(RunningApp.shownTexts().contains("Title care services"));
    }

    @Test
    public void careServicesOpenedFromTheLoginScreenLeadsBackToIt() throws Exception {
        NavController app = RunningApp.appNav(RunningApp.launch(true).get());
        RunningApp.tap("Login without sign in");
        assertEquals(R.id.careServicesFragment, app.getCurrentDestination().getId());

        // the title bar's back chevron has no text: a tap on the title's row reaches the control in it
        RunningApp.tap("Title care services");
        assertEquals(R.id.loginFragment, app.getCurrentDestination().getId());
    }
}
