package life.league.authentication.privacylock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import life.league.authentication.contract.Authenticator;
import life.league.core.model.SignOutReason;
import life.league.core.standalonesdk.LocalCommonServices;
import life.league.core.util.SessionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** Job 9, privacy lock: the app locks (signs out) when it comes back after its timeout in the background. */
@RunWith(RobolectricTestRunner.class)
// Instrumented, so that the lock's clock (System.currentTimeMillis) follows Robolectric's.
@Config(application = Application.class, instrumentedPackages = "life.league.authentication.privacylock")
public class PrivacyLockTest {

    private LocalCommonServices services;
    private ActivityController<FragmentActivity> activity;

    /**
     * The lock as AlbertaHealthApplication.onCreate sets it up: ten minutes, reported as a user log-out, observing the
     * process. Its Kotlin constructor takes a kotlin.time.Duration, which Java source can't call, hence reflection.
     */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        services = new LocalCommonServices(app);
        services.authenticator.setUserId("user-1");
        services.authenticator.setJwt$myhealthrecords("token");
        Function0<SignOutReason> reason = () -> SignOutReason.UserLogOut.INSTANCE;
        PrivacyLock lock = PrivacyLock.class.getConstructor(Application.class, long.class, Authenticator.class,
                SessionUtils.class, Function0.class, DefaultConstructorMarker.class)
                .newInstance(app, DurationKt.toDuration(10, DurationUnit.MINUTES), services.authenticator,
                        services.sessionUtils, reason, null);
        // The manifest's androidx.startup provider starts the process lifecycle, as at the app's start.
        ProviderInfo startup = app.getPackageManager().resolveContentProvider(app.getPackageName() + ".androidx-startup", 0);
        Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
        lock.observe(ProcessLifecycleOwner.get().getLifecycle());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    /** The process lifecycle outlives a test: leave no activity started. */
    @After
    public void tearDown() {
        activity.pause().stop().destroy();
    }

    /** Sends the app to the background for the given time and brings it back. */
    private void backgroundFor(Duration duration) {
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowSystemClock.advanceBy(duration);
        activity.restart().resume();
    }

    /** Sign-out clears credentials on an IO thread before it returns to the main thread: run both until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** One test: the process lifecycle is one per JVM, and the manifest's startup provider attaches it once. */
    @Test
    public void comingBackWithinTheTimeoutKeepsTheSessionAndAfterItSignsOut() throws Exception {
        backgroundFor(Duration.ofMinutes(9));
        idleUntil(() -> false);
        assertTrue(services.authenticator.isLoggedIn());

        backgroundFor(Duration.ofMinutes(10).plusSeconds(1));
        idleUntil(() -> !services.authenticator.isLoggedIn());
        assertFalse(services.authenticator.isLoggedIn());
    }
}
