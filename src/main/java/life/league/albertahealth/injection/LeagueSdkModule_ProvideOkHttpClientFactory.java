/*
 * Turns LeagueCommonServices into an OkHttpClient through
 * LeagueSdkModule.INSTANCE.provideOkHttpClient. get() fetches the services from the stored
 * Provider, and the static method rejects a null client.
 */
package life.league.albertahealth.injection;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

/**
 * Produces the OkHttpClient that ProvideAlbertaHealthApiFactory receives as okHttpClient. It
 * is derived from LeagueCommonServices on every get(), and this factory keeps no instance.
 */
public final class LeagueSdkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideOkHttpClientFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(leagueCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideOkHttpClientFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideOkHttpClientFactory(leagueCommonServicesProvider);
  }

  /**
   * The module, not this method, decides whether repeated calls share one client and so its
   * connection pool.
   */
  public static OkHttpClient provideOkHttpClient(LeagueCommonServices leagueCommonServices) {
    OkHttpClient okHttpClient = LeagueSdkModule.INSTANCE.provideOkHttpClient(leagueCommonServices);
    // NullPointerException is thrown here if the module yields null.
    dagger.internal.Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }
}
