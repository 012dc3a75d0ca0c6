/*
 * Creates a new AppUpdatePreferencesRepository on each get(), using the
 * SharedPreferencesDataSource read from the injected provider. Unlike the module-method factories,
 * newInstance calls the constructor directly and adds no null check.
 */
package life.league.appsandsolutions.appupdates.internal.domain.repository;

import javax.inject.Provider;

import life.league.core.localdatasource.SharedPreferencesDataSource;

public final class AppUpdatePreferencesRepository_Factory implements Provider {
  private final Provider sharedPrefsProvider;

  private AppUpdatePreferencesRepository_Factory(
      Provider sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppUpdatePreferencesRepository get() {
    // The cast requires the provider to yield a SharedPreferencesDataSource.
    return newInstance((SharedPreferencesDataSource) sharedPrefsProvider.get());
  }

  public static AppUpdatePreferencesRepository_Factory create(
      Provider sharedPrefsProvider) {
    return new AppUpdatePreferencesRepository_Factory(sharedPrefsProvider);
  }

  public static AppUpdatePreferencesRepository newInstance(
      SharedPreferencesDataSource sharedPrefs) {
    return new AppUpdatePreferencesRepository(sharedPrefs);
  }
}
