/*
 * Supplies NotificationChannelsInitializer instances: create() keeps providers for an Android
 * Context and a NotificationManagerCompat, and get() resolves both, the context first, then builds
 * the initializer through newInstance.
 */
package life.league.albertahealth.core.notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;

public final class NotificationChannelsInitializer_Factory implements Provider<NotificationChannelsInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private NotificationChannelsInitializer_Factory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static NotificationChannelsInitializer_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new NotificationChannelsInitializer_Factory(contextProvider, notificationManagerProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build an initializer with a specific
   * context or notification manager without going through providers.
   */
  public static NotificationChannelsInitializer newInstance(Context context,
      NotificationManagerCompat notificationManager) {
    return new NotificationChannelsInitializer(context, notificationManager);
  }

  /**
   * Nothing is cached; each call yields a new initializer.
   */
  @Override
  public NotificationChannelsInitializer get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }
}
