/*
 * Tests the idle sign-out by moving the main looper's clock by hand. A user id and a token are set
 * on the authenticator so that it counts as signed in. The activity goes to the background and
 * comes back, which starts the count. Each idleFor call jumps the clock forward by minutes at a
 * time, and the touch is dispatched straight to the activity as a finger's press.
 */
package life.league.albertahealth.features.util.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import life.league.albertahealth.application.DaggerAlbertaHealthApplication_HiltComponents_SingletonC.SingletonCImpl;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.features.AlbertaHealthActivity;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.model.SignOutReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Idle timeout: a signed-in user who comes back to the app and then doesn't touch it for ten minutes is signed
 * out; a touch before that starts the ten minutes again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IdleTimeoutHandlerListenerTest {

    @Test
    public void tenMinutesWithoutATouchSignOutAndATouchCountsAgain() throws Exception {
        SingletonCImpl app = RunningApp.component();
        Auth0Authenticator authenticator = app.auth0Authenticator();
        ActivityController<AlbertaHealthActivity> activity = RunningApp.launch(true);
        // The user is signed in by setting the authenticator's user id and token directly, so no
        // sign-in screen is played.
        authenticator.setUserId("user-1");
        authenticator.setJwt$myhealthrecords("token");
        // back from the background, signed in: the count starts
        activity.pause().stop();
        RunningApp.runFor(Duration.ofSeconds(1));
        activity.restart().resume();

        // Nine minutes pass with no touch, which is still under the ten-minute limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        long now = SystemClock.uptimeMillis();
        activity.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The clock is now eighteen minutes past the return, but only nine past the touch, so the
        // user must still be signed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertTrue(authenticator.isLoggedIn());

        // One minute and one second more puts the clock ten minutes and one second past the touch,
        // which is over the limit. runUntil lets the sign-out finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1));
        RunningApp.runUntil(() -> !authenticator.isLoggedIn());
        assertFalse(authenticator.isLoggedIn());
        // The idle sign-out is recorded with UserLogOut as its reason.
        assertEquals(SignOutReason.UserLogOut.INSTANCE, app.sessionUtils().getUserSignOutReason());
    }
}
