/*
 * Pairs two injected providers to build the AlbertaHealthApi. get() resolves EnvironmentUtils
 * first and the OkHttpClient second, then hands both to LeagueSdkModule.INSTANCE and checks the
 * result for null before returning it.
 */
package life.league.albertahealth.injection;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import life.league.albertahealth.api.AlbertaHealthApi;
import life.league.core.util.EnvironmentUtils;

/**
 * Builds AlbertaHealthApi from EnvironmentUtils and the OkHttpClient held as okHttpClient.
 * ProvideEnvironmentUtilsFactory and ProvideOkHttpClientFactory supply both types from
 * LeagueCommonServices.
 */
public final class LeagueSdkModule_ProvideAlbertaHealthApiFactory implements Provider<AlbertaHealthApi> {
  /**
   * The factory keeps only this Provider, never the EnvironmentUtils it returns, so the value is
   * resolved again on every get().
   */
  private final Provider<EnvironmentUtils> environmentUtilsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private LeagueSdkModule_ProvideAlbertaHealthApiFactory(
      Provider<EnvironmentUtils> environmentUtilsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentUtilsProvider = environmentUtilsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AlbertaHealthApi get() {
    // Java evaluates arguments left to right, so if the EnvironmentUtils provider throws, the
    // OkHttpClient provider is never asked.
    return provideAlbertaHealthApi(environmentUtilsProvider.get(), okHttpClientProvider.get());
  }

  public static LeagueSdkModule_ProvideAlbertaHealthApiFactory create(
      Provider<EnvironmentUtils> environmentUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new LeagueSdkModule_ProvideAlbertaHealthApiFactory(environmentUtilsProvider, okHttpClientProvider);
  }

  public static AlbertaHealthApi provideAlbertaHealthApi(EnvironmentUtils environmentUtils,
      OkHttpClient okHttpClient) {
    AlbertaHealthApi api = LeagueSdkModule.INSTANCE.provideAlbertaHealthApi(environmentUtils, okHttpClient);
    // Throws NullPointerException when the module returns null, so get() either returns an API or
    // fails.
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
