/*
 * Supplies the FeatureFlagsRepository by resolving LeagueCommonServices through its Provider and
 * delegating to LeagueSdkModule.INSTANCE.provideFeatureFlagsRepository. The factory stores nothing
 * but the Provider, so whether callers share one repository depends on the module and on any
 * scoping around this factory.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.featureflags.FeatureFlagsRepository;

public final class LeagueSdkModule_ProvideFeatureFlagsRepositoryFactory implements Provider<FeatureFlagsRepository> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideFeatureFlagsRepositoryFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    return provideFeatureFlagsRepository(leagueCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideFeatureFlagsRepositoryFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideFeatureFlagsRepositoryFactory(leagueCommonServicesProvider);
  }

  public static FeatureFlagsRepository provideFeatureFlagsRepository(
      LeagueCommonServices leagueCommonServices) {
    FeatureFlagsRepository repository = LeagueSdkModule.INSTANCE.provideFeatureFlagsRepository(leagueCommonServices);
    // A null repository is turned into a NullPointerException here rather than handed to callers.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
