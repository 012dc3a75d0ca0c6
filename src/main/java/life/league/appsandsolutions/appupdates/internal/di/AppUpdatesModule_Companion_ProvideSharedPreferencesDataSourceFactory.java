/*
 * Turns an application Context from the injected provider into a SharedPreferencesDataSource
 * through the module companion. This happens on every get() call. Instances come only from
 * create(), because the constructor is private. The static provideSharedPreferencesDataSource lets
 * a caller that already holds a Context skip the provider.
 */
package life.league.appsandsolutions.appupdates.internal.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import life.league.core.localdatasource.SharedPreferencesDataSource;

public final class AppUpdatesModule_Companion_ProvideSharedPreferencesDataSourceFactory implements Provider {
  private final Provider applicationContextProvider;

  private AppUpdatesModule_Companion_ProvideSharedPreferencesDataSourceFactory(
      Provider applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferencesDataSource get() {
    // The cast to Context relies on the provider handing back a Context; any other type fails here
    // with ClassCastException.
    return provideSharedPreferencesDataSource((Context) applicationContextProvider.get());
  }

  public static AppUpdatesModule_Companion_ProvideSharedPreferencesDataSourceFactory create(
      Provider applicationContextProvider) {
    return new AppUpdatesModule_Companion_ProvideSharedPreferencesDataSourceFactory(applicationContextProvider);
  }

  public static SharedPreferencesDataSource provideSharedPreferencesDataSource(
      Context applicationContext) {
    SharedPreferencesDataSource source = AppUpdatesModule.Companion.provideSharedPreferencesDataSource(applicationContext);
    // A null data source from the module raises NullPointerException here, before it can reach
    // anything that depends on it.
    Preconditions.checkNotNull(source);
    return source;
  }
}
