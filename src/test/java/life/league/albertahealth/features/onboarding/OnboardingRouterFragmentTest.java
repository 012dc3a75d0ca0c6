package life.league.albertahealth.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Onboarding: after sign-in the login screen hands a new user to the onboarding router, which opens the privacy
 * policy that the server asks consent for, then account setup, then the two permission screens, and marks onboarding
 * complete as it opens the signed-in part.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingRouterFragmentTest {

    @Test
    public void aNewUserIsLedThroughThePolicyAndAccountSetupToHome() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        // the screens that the router opens in turn (it shows again between them)
        List<Integer> shown = new ArrayList<>();
        RunningApp.appNav(activity).addOnDestinationChangedListener((nav, destination, args) -> {
            if (destination.getId() != R.id.onboardingRouterFragment) {
                shown.add(destination.getId());
            }
        });

        StandIns.signIn(activity, "onboarding@example.com");

        assertEquals(List.of(R.id.loginFragment, R.id.privacyPolicyFragment, R.id.accountSetupFragment,
                R.id.permissionNotificationFragment, R.id.biometricsPromptFragment, R.id.allSetFragment, R.id.mainNavHostFragment), shown);
        assertTrue(RunningApp.onboarding().getPostLoginOnboardingCompleted());
    }
}
