/*
 * handleMessage is the only path from an incoming push to the screen. After the SFMC and
 * push-switch checks, it parses the payload with NotificationMessage.fromPayload and picks the
 * channel: the provider's, or the default id, which is created on API 26 and up when missing. It
 * then picks the tap intent, either the provider's or the app's own launch intent, and posts under
 * the tag marketingcloud with the hash of the message id.
 */
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MCLogListener;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

/**
 * Stand-in for the Marketing Cloud SDK's push handling: keeps the device's push token and the
 * push switch, tells Marketing Cloud pushes (payload {@code _sid} = {@code SFMC}) from others, and
 * shows one as a notification built with the app's {@link NotificationCustomizationOptions}.
 */
public final class PushMessageManager {

    private final Context context;
    private final MarketingCloudConfig config;
    private String pushToken;
    private boolean pushEnabled = true;

    public PushMessageManager(Context context, MarketingCloudConfig config) {
        this.context = context;
        this.config = config;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public synchronized void setPushToken(String token) {
        pushToken = token;
        MarketingCloudSdk.log(MCLogListener.DEBUG, "Push token set");
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    public synchronized void enablePush() {
        pushEnabled = true;
    }

    public synchronized void disablePush() {
        pushEnabled = false;
    }

    public synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    /** Shows a Marketing Cloud push; false when the message is not one or push is off. */
    @SuppressWarnings("deprecation")
    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message) || !isPushEnabled()) {
            return false;
        }
        Map<String, String> data = message.getData();
        NotificationMessage notificationMessage = NotificationMessage.fromPayload(data);
        NotificationCustomizationOptions options = config.notificationCustomizationOptions();

        String channelId = NotificationManager.DEFAULT_CHANNEL_ID;
        if (options != null && options.channelIdProvider() != null) {
            channelId = options.channelIdProvider().getNotificationChannelId(context, notificationMessage);
        }
        android.app.NotificationManager system =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && system.getNotificationChannel(channelId) == null) {
            system.createNotificationChannel(new NotificationChannel(channelId, "Marketing",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }

        PendingIntent contentIntent = null;
        if (options != null && options.launchIntentProvider() != null) {
            contentIntent = options.launchIntentProvider().getNotificationPendingIntent(context, notificationMessage);
        } else {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                contentIntent = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
            }
        }

        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(options != null ? options.smallIconResId() : context.getApplicationInfo().icon)
                .setContentTitle(notificationMessage.title())
                .setContentText(notificationMessage.alert())
                .setStyle(new Notification.BigTextStyle().bigText(notificationMessage.alert()))
                .setAutoCancel(true);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        String id = notificationMessage.id() != null ? notificationMessage.id() : message.getMessageId();
        system.notify("marketingcloud", id != null ? id.hashCode() : 0, builder.build());
        MarketingCloudSdk.log(MCLogListener.DEBUG, "Showed push " + id);
        return true;
    }
}
