/*
 * Sends an expired-session event straight into the API object of the application component, then
 * checks what the launcher activity does with it. Both tests launch the activity. One test leaves
 * it started and expects a sign-out reason and a new start of the launcher activity. The other
 * test stops the activity first and expects neither.
 */
package life.league.albertahealth.features.util.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.albertahealth.application.DaggerAlbertaHealthApplication_HiltComponents_SingletonC.SingletonCImpl;
import life.league.albertahealth.features.AlbertaHealthActivity;
import life.league.core.model.SignOutReason;
import life.league.networking.models.ExpiredSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Session expiry: an expired session that the API reports signs the user out while the launcher activity is
 * started (its SessionExpiryHandler observes it), and the app starts again at its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SessionExpiryHandlerTest {

    /** The app, started with the environment setting that names its servers in this test's app data. */
    @Before
    public void startTheApp() throws Exception {
        StandIns.start();
        app = RunningApp.component();
    }

    /**
     * One expiry event is built once and shared by both tests. The tests only pass it to
     * sessionExpired and never read its fields.
     */
    private static final ExpiredSession EXPIRED = new ExpiredSession("session_expired", "socket", "", "expired", "");

    private SingletonCImpl app;

    @Test
    public void anExpiredSessionSignsOutAndStartsTheAppAgain() throws Exception {
        ActivityController<AlbertaHealthActivity> controller = RunningApp.launch(true);

        app.aPI().sessionExpired(EXPIRED);
        // The sign-out reason stays null until the expiry has been handled, so its first non-null
        // value is the point at which to check.
        RunningApp.runUntil(() -> app.sessionUtils().getUserSignOutReason() != null);

        assertEquals(SignOutReason.ExpiredSession.INSTANCE, app.sessionUtils().getUserSignOutReason());
        // The shadow keeps the intents that the activity started. The next one must name the
        // launcher activity's class, which means the app starts again.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AlbertaHealthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anExpiryWhileTheActivityIsStoppedIsIgnored() throws Exception {
        ActivityController<AlbertaHealthActivity> controller = RunningApp.launch(true);
        // After pause and stop, the activity is no longer in the started state, which is when its
        // handler observes expiries.
        controller.pause().stop();

        app.aPI().sessionExpired(EXPIRED);
        // Five seconds of running gives any handler time to react. Afterwards the sign-out reason
        // and the next started intent must both still be null.
        RunningApp.runFor(Duration.ofSeconds(5));

        assertNull(app.sessionUtils().getUserSignOutReason());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
