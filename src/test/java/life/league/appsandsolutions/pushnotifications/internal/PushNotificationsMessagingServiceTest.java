/*
 * Starts the app's messaging service with a Firebase MESSAGING_EVENT intent carrying Marketing
 * Cloud extras, then waits until the notification manager holds a notification. It checks the
 * first notification's text and the link saved in its content intent. It then checks that this
 * link, limited to the app's package, resolves to AlbertaHealthActivity.
 */
package life.league.appsandsolutions.pushnotifications.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.features.AlbertaHealthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Push: a Marketing Cloud push that Firebase delivers to the app's messaging service shows as a notification,
 * and opening it opens the push's link in the app's activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushNotificationsMessagingServiceTest {

    @Test
    public void aPushShowsANotificationThatOpensItsLinkInTheApp() throws Exception {
        RunningApp.component();
        Application app = RuntimeEnvironment.getApplication();
        // The assertions below show the alert extra ends up as the notification's content text and
        // the _od extra as the data of the intent it opens.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("_sid", "SFMC").putExtra("_m", "m1").putExtra("alert", "Your care team wrote")
                .putExtra("_od", "https://localhost/settings");
        // create() runs the service's onCreate, then startCommand(0, 1) delivers the push intent
        // through onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(PushNotificationsMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted after startCommand returns, so the test waits until the
        // shadow's list is non-empty before reading its first entry.
        RunningApp.runUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Your care team wrote", shadowOf(shown).getContentText().toString());
        // getSavedIntent reads the Intent wrapped in the PendingIntent without firing it.
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("https://localhost/settings", opened.getDataString());
        // Setting the package limits resolution to the app's own activities, so the check proves
        // AlbertaHealthActivity handles the https link rather than another app.
        opened.setPackage(app.getPackageName());
        assertEquals(AlbertaHealthActivity.class.getName(),
                app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    }
}
