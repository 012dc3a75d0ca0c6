package life.league.albertahealth.application;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The notification manager as a device has it (registered in robolectric.properties, so tests and the start get it):
 * a channel with no group asks for the group null, which a device answers with null and Robolectric's map throws on.
 */
@Implements(NotificationManager.class)
public class DeviceNotificationManager extends ShadowNotificationManager {

    @Override
    @Implementation(minSdk = Build.VERSION_CODES.P)
    public NotificationChannelGroup getNotificationChannelGroup(String id) {
        return id == null ? null : super.getNotificationChannelGroup(id);
    }
}
