package life.league.appsandsolutions.pushnotifications.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import life.league.albertahealth.injection.ApplicationModule;
import life.league.appsandsolutions.pushnotifications.internal.di.PushNotificationsModule;
import life.league.core.analytics.CompositeAnalyticsTracker;
import life.league.core.json.MoshiJsonAdapter;
import life.league.core.repository.UserConfigDelegate;
import life.league.core.repository.UserFeatureFlagsDelegate;
import life.league.core.repository.UserProfileDelegate;
import life.league.core.repository.UserRepositoryImpl;
import life.league.core.salesforce.SalesforceUtils;
import life.league.core.standalonesdk.LocalCommonServices;
import life.league.core.util.BuildInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 12, push notifications: at start a signed-in device registers its token, and a delivered push opens its link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationsInitializerTest {

    /** The initializer as the application component builds it (Marketing Cloud keeps one instance per process: one test). */
    @Test
    public void aSignedInDeviceRegistersItsTokenAndADeliveredPushOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        LocalCommonServices services = new LocalCommonServices(app);
        services.authenticator.setUserId("user-1");
        services.authenticator.setJwt$myhealthrecords("token");
        UserRepositoryImpl users = new UserRepositoryImpl(app, services.api, services.sessionUtils,
                new CompositeAnalyticsTracker(), Dispatchers.getIO(), new MoshiJsonAdapter(),
                new UserFeatureFlagsDelegate(services.api), new UserProfileDelegate(services.api),
                new UserConfigDelegate(services.api), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        PushNotificationsInitializer initializer = new PushNotificationsInitializer(app,
                PushNotificationsModule.Companion.provideCoroutineScope(),
                PushNotificationsModule.Companion.provideFirebaseAppDistribution(),
                new PostNotificationsRuntimePermissionsListener(app, PushNotificationsModule.Companion.provideLifecycleOwner()),
                services.authenticator, users, services.api, new BuildInfoUtils(app),
                ApplicationModule.Companion.provideASPushNotificationsConfig());

        initializer.init();
        shadowOf(Looper.getMainLooper()).idle();

        AtomicReference<String> registered = new AtomicReference<>();
        MarketingCloudSdk.requestSdk(sdk -> registered.set(sdk.getPushMessageManager().getPushToken()));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), registered.get());

        Bundle push = new Bundle();
        push.putString("_sid", "SFMC");
        push.putString("_m", "m-1");
        push.putString("title", "New result");
        push.putString("alert", "A lab result is ready");
        push.putString("_od", "league://app/care-services");
        assertTrue(SalesforceUtils.INSTANCE.handleMessage(new RemoteMessage(push)));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("league://app/care-services"), opened.getData());
    }
}
