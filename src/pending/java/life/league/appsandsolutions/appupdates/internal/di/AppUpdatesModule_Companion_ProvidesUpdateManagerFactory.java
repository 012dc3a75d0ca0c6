package life.league.appsandsolutions.appupdates.internal.di;

import android.content.Context;

import ff.UpdateManager;

import io.sentry.config.IndexedCallback;

import javax.inject.Provider;

/**
 * The context is looked up again on every get(), so it must stay available for the factory's
 * lifetime.
 */
public final class AppUpdatesModule_Companion_ProvidesUpdateManagerFactory implements Provider {
  private final Provider contextProvider;

  private AppUpdatesModule_Companion_ProvidesUpdateManagerFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateManager get() {
    // A non-Context value from the provider throws ClassCastException at this call.
    return providesUpdateManager((Context) contextProvider.get());
  }

  public static AppUpdatesModule_Companion_ProvidesUpdateManagerFactory create(
      Provider contextProvider) {
    return new AppUpdatesModule_Companion_ProvidesUpdateManagerFactory(contextProvider);
  }

  public static UpdateManager providesUpdateManager(Context context) {
    UpdateManager updateManager = AppUpdatesModule.Companion.providesUpdateManager(context);
    IndexedCallback.checkNotNull(updateManager);
    return updateManager;
  }
}
