package life.league.albertahealth.features.util.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import life.league.core.model.SignOutReason;
import life.league.core.standalonesdk.LocalCommonServices;
import life.league.networking.models.ExpiredSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 2, session expiry: an expired session reported by the API signs the user out while the activity is started. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionExpiryHandlerTest {

    private final LocalCommonServices services = new LocalCommonServices(RuntimeEnvironment.getApplication());

    /** The handler as the activity component builds it, observing its activity as AlbertaHealthActivity does. */
    private ActivityController<FragmentActivity> activityWithHandler() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        activity.getLifecycle().addObserver(new SessionExpiryHandler(activity, services.api, services.sessionUtils));
        return controller;
    }

    /** Sign-out clears credentials on an IO thread before it returns to the main thread: run both until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void anExpiredSessionSignsOutAndShowsLogin() throws Exception {
        ActivityController<FragmentActivity> controller = activityWithHandler().start().resume();

        services.api.sessionExpired(new ExpiredSession("session_expired", "socket", "", "expired", ""));
        idleUntil(() -> !services.loginShownFrom.isEmpty());

        assertEquals(List.of(controller.get()), services.loginShownFrom);
        assertEquals(SignOutReason.ExpiredSession.INSTANCE, services.sessionUtils.getUserSignOutReason());
    }

    @Test
    public void anExpiryWhileTheActivityIsStoppedIsIgnored() throws Exception {
        activityWithHandler().start().resume().pause().stop();

        services.api.sessionExpired(new ExpiredSession("session_expired", "socket", "", "expired", ""));
        idleUntil(() -> false);

        assertEquals(List.of(), services.loginShownFrom);
        assertNull(services.sessionUtils.getUserSignOutReason());
    }
}
