package life.league.albertahealth.features.careservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 5, care services and find support: the settings item opens find support, and the bottom bar's care tab opens
 * the care services screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CareServicesFragmentTest {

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
}
