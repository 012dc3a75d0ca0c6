package life.league.featurehighlights.ui;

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
 * Feature highlights: a new user's first screen, fetched from the server; skipping them moves on to the screen
 * it was told (login) and marks them seen, so that the next start doesn't show them again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeatureHighlightFragmentTest {

    @Test
    public void skippedHighlightsMoveOnToLoginAndStaySeen() throws Exception {
        NavController app = RunningApp.appNav(RunningApp.launch(false).get());
        assertEquals(R.id.featureHighlightsFragment, app.getGraph().getStartDestinationId());

        RunningApp.tap("On feature highlight skip");
        RunningApp.runUntil(() -> app.getCurrentDestination().getId() == R.id.loginFragment);

        assertEquals(R.id.loginFragment, app.getCurrentDestination().getId());
        assertTrue(RunningApp.onboarding().getPreLoginOnboardingCompleted());
    }
}
