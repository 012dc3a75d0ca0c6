package life.league.albertahealth.features.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Notifications: Settings opens the notifications screen, and its e-mail switch turns e-mail notifications off
 * and on again, each stored by the server (the screen shows the profile as the server then returns it).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationsFragmentTest {

    private static final String SWITCH = "Notifications screen allow email";

    private static final String EMAIL_ON = "Health notifications screen getting notified on";

    @Test
    public void theEmailSwitchTurnsEmailNotificationsOffAndOn() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "notifications@example.com");
        RunningApp.tap("Settings");
        RunningApp.tap("Settings notifications");
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains(SWITCH));
        // the e-mail section shows while e-mail notifications are on
        assertTrue(RunningApp.shownTexts().contains(EMAIL_ON));

        RunningApp.tap(SWITCH);
        // the screen reloads the profile once the server has stored the change
        RunningApp.runFor(Duration.ofSeconds(10));
        assertFalse(RunningApp.shownTexts().contains(EMAIL_ON));

        RunningApp.tap(SWITCH);
        RunningApp.runFor(Duration.ofSeconds(10));
        assertTrue(RunningApp.shownTexts().contains(EMAIL_ON));
    }
}
