/*
 * Immutable and built only through create; PushMessageManager falls back to the default channel or
 * the app's launch intent when a provider is null.
 */
package com.salesforce.marketingcloud.notifications;

/**
 * Stand-in for the Marketing Cloud SDK's notification options: small icon, launch intent and
 * channel providers (either provider may be null for the default).
 */
public final class NotificationCustomizationOptions {

    private final int smallIconResId;
    private final NotificationManager.NotificationLaunchIntentProvider launchIntentProvider;
    private final NotificationManager.NotificationChannelIdProvider channelIdProvider;

    private NotificationCustomizationOptions(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
    }

    public static NotificationCustomizationOptions create(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider);
    }

    public int smallIconResId() {
        return smallIconResId;
    }

    public NotificationManager.NotificationLaunchIntentProvider launchIntentProvider() {
        return launchIntentProvider;
    }

    public NotificationManager.NotificationChannelIdProvider channelIdProvider() {
        return channelIdProvider;
    }
}
