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

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.DaggerAlbertaHealthApplication_HiltComponents_SingletonC.SingletonCImpl;
import life.league.core.salesforce.SalesforceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 12, push notifications: at start (the initializer that the application component builds for
 * AlbertaHealthApplication.onCreate) a signed-in device registers its token, and a delivered push opens its link.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushNotificationsInitializerTest {

    /** Marketing Cloud keeps one instance per process: one test. */
    @Test
    public void aSignedInDeviceRegistersItsTokenAndADeliveredPushOpensItsLink() {
        SingletonCImpl component = RunningApp.component();
        Application app = RuntimeEnvironment.getApplication();
        component.auth0Authenticator().setUserId("user-1");
        component.auth0Authenticator().setJwt$myhealthrecords("token");

        component.pushNotificationsInitializer().init();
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
