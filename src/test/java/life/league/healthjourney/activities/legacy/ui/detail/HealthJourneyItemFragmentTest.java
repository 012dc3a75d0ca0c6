package life.league.healthjourney.activities.legacy.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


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
 * Activities: an activity of a joined program, opened from the landing and completed, leaves the landing's
 * to-do list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HealthJourneyItemFragmentTest {

    @Test
    public void aCompletedActivityLeavesTheLandingsToDoList() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "activities@example.com");
        // The main nav host exists only once sign-in has finished, so its controller is fetched
        // after this wait.
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        RunningApp.doTheWalkOfMoveMore(main);
        // Waits for a text that should remain as well as the destination, so the list has been
        // drawn before the absence of the completed activity is checked.
        RunningApp.runUntil(() -> main.getCurrentDestination().getId() == R.id.journeyExperienceLandingFragment
                && RunningApp.shownTexts().contains("Stretch for 5 minutes"));

        // The rewards dialog may or may not be showing at this point, so it is closed only when
        // its close button is shown.
        if (RunningApp.shownTexts().contains("Rewards close")) {
            // the points that the completion earned show first
            RunningApp.tap("Rewards close");
        }
        // Closing the dialog must leave the landing as the current destination.
        assertEquals(R.id.journeyExperienceLandingFragment, main.getCurrentDestination().getId());
        // The failure message lists every text on screen.
        assertFalse(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Take a 10 minute walk"));
    }
}
