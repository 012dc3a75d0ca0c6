/*
 * Builds the app component and signs a user in by setting a user id and a JWT on the
 * authenticator. It then runs the push notifications initializer and drains the main looper.
 * Finally it asks the Marketing Cloud SDK for the push token it holds and expects that token to
 * equal the one Firebase Messaging returns.
 */
package life.league.appsandsolutions.pushnotifications.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.util.concurrent.atomic.AtomicReference;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.DaggerAlbertaHealthApplication_HiltComponents_SingletonC.SingletonCImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Push notifications: at start (the initializer that the application component builds for
 * AlbertaHealthApplication.onCreate) a signed-in device registers its token.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushNotificationsInitializerTest {

    @Test
    public void aSignedInDeviceRegistersItsToken() {
        SingletonCImpl component = RunningApp.component();
        component.auth0Authenticator().setUserId("user-1");
        component.auth0Authenticator().setJwt$myhealthrecords("token");

        component.pushNotificationsInitializer().init();
        // Idling the main looper lets any work that init queued there run before the registered
        // token is read back.
        shadowOf(Looper.getMainLooper()).idle();

        AtomicReference<String> registered = new AtomicReference<>();
        // The callback stores the token in the AtomicReference, which is read on the next line. If
        // the callback has not run by then, registered holds null and the assertion fails.
        MarketingCloudSdk.requestSdk(sdk -> registered.set(sdk.getPushMessageManager().getPushToken()));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), registered.get());
    }
}
