/*
 * Supplies NotificationManagerCompat. Each get() reads a Context from the stored Provider, passes
 * it to the companion's provideNotificationManagerCompat$app_prodRelease and returns the result
 * without caching it.
 */
package life.league.albertahealth.injection;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideNotificationManagerCompat$app_prodReleaseFactory implements Provider {
  private final Provider contextProvider;

  private ApplicationModule_Companion_ProvideNotificationManagerCompat$app_prodReleaseFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The cast expects a Context; any other type from the provider fails with ClassCastException.
    return provideNotificationManagerCompat$app_prodRelease((Context) contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNotificationManagerCompat$app_prodReleaseFactory create(
      Provider contextProvider) {
    return new ApplicationModule_Companion_ProvideNotificationManagerCompat$app_prodReleaseFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat$app_prodRelease(
      Context context) {
    NotificationManagerCompat manager = ApplicationModule.Companion.provideNotificationManagerCompat$app_prodRelease(context);
    // Throws NullPointerException if the module returns null, so injection never sees a null
    // manager.
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
