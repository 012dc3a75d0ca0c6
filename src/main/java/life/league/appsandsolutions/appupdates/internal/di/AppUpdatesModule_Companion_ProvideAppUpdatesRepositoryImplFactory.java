/*
 * Builds an AppUpdatesRepository by taking a LeagueCommonServices and a FeatureFlagsRepository
 * from two injected providers and passing them to the module companion's provider method. The
 * constructor is private, so instances come only from create(). The static
 * provideAppUpdatesRepositoryImpl can be called directly when both dependencies are already in
 * hand.
 */
package life.league.appsandsolutions.appupdates.internal.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatesRepository;
import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.featureflags.FeatureFlagsRepository;

public final class AppUpdatesModule_Companion_ProvideAppUpdatesRepositoryImplFactory implements Provider {
  private final Provider leagueCommonServicesProvider;

  private final Provider featureFlagsRepositoryProvider;

  private AppUpdatesModule_Companion_ProvideAppUpdatesRepositoryImplFactory(
      Provider leagueCommonServicesProvider,
      Provider featureFlagsRepositoryProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public AppUpdatesRepository get() {
    // Both providers are read on every call, and the module method runs again each time; no
    // repository is cached here.
    return provideAppUpdatesRepositoryImpl((LeagueCommonServices) leagueCommonServicesProvider.get(), (FeatureFlagsRepository) featureFlagsRepositoryProvider.get());
  }

  public static AppUpdatesModule_Companion_ProvideAppUpdatesRepositoryImplFactory create(
      Provider leagueCommonServicesProvider,
      Provider featureFlagsRepositoryProvider) {
    return new AppUpdatesModule_Companion_ProvideAppUpdatesRepositoryImplFactory(leagueCommonServicesProvider, featureFlagsRepositoryProvider);
  }

  public static AppUpdatesRepository provideAppUpdatesRepositoryImpl(
      LeagueCommonServices leagueCommonServices, FeatureFlagsRepository featureFlagsRepository) {
    AppUpdatesRepository repository = AppUpdatesModule.Companion.provideAppUpdatesRepositoryImpl(leagueCommonServices, featureFlagsRepository);
    // Dagger's Preconditions throws NullPointerException if the module returns null, so dependents
    // never receive a null repository.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
