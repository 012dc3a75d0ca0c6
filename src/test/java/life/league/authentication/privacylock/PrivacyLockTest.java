package life.league.authentication.privacylock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.DaggerAlbertaHealthApplication_HiltComponents_SingletonC.SingletonCImpl;
import life.league.albertahealth.features.AlbertaHealthActivity;
import life.league.core.internal.web.WebBrowserActivity;
import life.league.core.model.SignOutReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Privacy lock: the lock that AlbertaHealthApplication.onCreate sets on the process (ten minutes, reported as a
 * user log-out) signs out a user who comes back after the timeout in the background, and not one who comes back
 * before it. The app's other activities (the in-app browser) opened right after sign-in keep the session.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// Instrumented, so that the lock's clock (System.currentTimeMillis) follows Robolectric's.
@Config(instrumentedPackages = "life.league.authentication.privacylock")
public class PrivacyLockTest {

    private final SingletonCImpl app = RunningApp.component();
    private ActivityController<AlbertaHealthActivity> activity;

    /** Sends the app to the background for the given time and brings it back. */
    private void backgroundFor(Duration duration) {
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowSystemClock.advanceBy(duration);
        activity.restart().resume();
    }

    /** One test: the process lifecycle is one per JVM. */
    @Test
    public void comingBackWithinTheTimeoutKeepsTheSessionAndAfterItSignsOut() throws Exception {
        activity = RunningApp.launch(true);
        app.auth0Authenticator().setUserId("user-1");
        app.auth0Authenticator().setJwt$myhealthrecords("token");

        ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class,
                WebBrowserActivity.Companion.fromUrl(activity.get(), "about:blank", true)).setup();
        RunningApp.runFor(Duration.ofSeconds(5));
        assertTrue(app.auth0Authenticator().isLoggedIn());
        browser.pause().stop().destroy();

        backgroundFor(Duration.ofMinutes(9));
        RunningApp.runFor(Duration.ofSeconds(5));
        assertTrue(app.auth0Authenticator().isLoggedIn());

        backgroundFor(Duration.ofMinutes(10).plusSeconds(1));
        RunningApp.runUntil(() -> !app.auth0Authenticator().isLoggedIn());
        assertFalse(app.auth0Authenticator().isLoggedIn());
        assertEquals(SignOutReason.UserLogOut.INSTANCE, app.sessionUtils().getUserSignOutReason());
        activity.pause().stop().destroy();
    }
}
