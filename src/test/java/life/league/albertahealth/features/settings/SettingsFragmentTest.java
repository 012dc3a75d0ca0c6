package life.league.albertahealth.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyFragmentArgs;
import life.league.authentication.auth0.Auth0Authenticator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Settings: the home screen's gear opens the settings list (its link "/settings"); its biometrics switch turns the authenticator's biometric
 * sign-in on, and its items open the about screen, the privacy policy to read only, and account deletion.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsFragmentTest {

    @Test
    public void theSwitchTurnsOnBiometricsAndTheItemsOpenTheirScreens() throws Exception {
        StandIns.start();
        // The authenticator is taken from the application component before the activity launches.
        // Both biometrics checks read its flag: false before the switch is tapped, and true after.
        Auth0Authenticator authenticator = RunningApp.component().auth0Authenticator();
        NavController main = RunningApp.openMain(RunningApp.launch(true).get(), null);
        RunningApp.tap("Settings");
        assertEquals(R.id.settingsFragment, main.getCurrentDestination().getId());
        assertFalse(authenticator.isBiometricsAuthenticationEnabled());

        RunningApp.tap("Settings unlock with biometrics");
        assertTrue(authenticator.isBiometricsAuthenticationEnabled());

        RunningApp.tap("Settings about albertahealth");
        assertEquals(R.id.aboutFragment, main.getCurrentDestination().getId());
        // This returns to the settings list, so the privacy policy item is on the screen for the
        // next tap.
        main.popBackStack();
        RunningApp.tap("Settings privacy policy");
        assertEquals(R.id.privacyPolicyFragment, main.getCurrentDestination().getId());
        // The arguments of the current back-stack entry are read back through the privacy policy's
        // args class. When the policy is opened from settings, they must mark it as read-only.
        assertTrue(PrivacyPolicyFragmentArgs.fromBundle(main.getCurrentBackStackEntry().getArguments()).isReadOnly());
        main.popBackStack();
        RunningApp.tap("Settings delete your account");
        assertEquals(R.id.accountDeletionFragment, main.getCurrentDestination().getId());
    }
}
