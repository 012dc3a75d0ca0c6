package life.league.albertahealth.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.navigation.NavController;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 3, onboarding: after sign-in the login screen hands a user who has not finished onboarding to the onboarding
 * router; with no consent status to ask for and no profile that says set-up is done, it opens account setup, and
 * onboarding is not yet marked complete.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingRouterFragmentTest {

    @Test
    public void aUserWithoutAFinishedSetUpIsSentToAccountSetup() throws Exception {
        NavController app = RunningApp.appNav(RunningApp.launch(true).get());

        app.navigate(R.id.action_to_onboardingFragment);
        RunningApp.runUntil(() -> app.getCurrentDestination().getId() == R.id.accountSetupFragment);
        // with no server the router goes on only when its requests time out
        RunningApp.runUntil(() -> app.getCurrentDestination().getId() == R.id.accountSetupFragment);

        assertEquals(R.id.accountSetupFragment, app.getCurrentDestination().getId());
        assertFalse(RunningApp.onboarding().getPostLoginOnboardingCompleted());
    }
}
