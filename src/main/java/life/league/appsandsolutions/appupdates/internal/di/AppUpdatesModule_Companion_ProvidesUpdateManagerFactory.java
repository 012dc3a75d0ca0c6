/*
 * Produces the Play Core AppUpdateManager from a Context taken from the injected provider.
 * Creation is left to the module companion, and a null result is rejected.
 */
package life.league.appsandsolutions.appupdates.internal.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdatesModule_Companion_ProvidesUpdateManagerFactory implements Provider {
  private final Provider contextProvider;

  private AppUpdatesModule_Companion_ProvidesUpdateManagerFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The Context provider is read each time, and no manager is cached by this factory.
    return providesUpdateManager((Context) contextProvider.get());
  }

  public static AppUpdatesModule_Companion_ProvidesUpdateManagerFactory create(
      Provider contextProvider) {
    return new AppUpdatesModule_Companion_ProvidesUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager providesUpdateManager(Context context) {
    AppUpdateManager updateManager = AppUpdatesModule.Companion.providesUpdateManager(context);
    // A null manager from the module throws NullPointerException instead of being returned.
    Preconditions.checkNotNull(updateManager);
    return updateManager;
  }
}
