/*
 * Launches the app, opens its main navigation and taps the bottom bar's journey item. The current
 * destination must be the program library, and its "Program library" text must then appear.
 */
package life.league.healthjourney.programs.library;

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
 * Health programs: the bottom bar's journey tab (the app's tab list) opens the program library.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HealthProgramLibraryFragmentTest {

    @Test
    public void theJourneyTabOpensTheProgramLibrary() throws Exception {
        // launch(true).get() gives the activity, and openMain returns that activity's main
        // NavController, which the test reads after the tap.
        NavController main = RunningApp.openMain(RunningApp.launch(true).get(), null);

        RunningApp.tap("Main menu journey");

        // The destination is checked straight after the tap, while the screen's text is polled for
        // because it renders later.
        assertEquals(R.id.healthProgramLibraryFragment, main.getCurrentDestination().getId());
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Program library"));
        assertTrue(RunningApp.shownTexts().contains("Program library"));
    }
}
