/*
 * Supplies the UserRepository by passing LeagueCommonServices, fetched from its Provider on each
 * get(), to LeagueSdkModule.INSTANCE.provideUserRepository.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.repository.UserRepository;

public final class LeagueSdkModule_ProvideUserRepositoryFactory implements Provider<UserRepository> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideUserRepositoryFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(leagueCommonServicesProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build this factory; it just stores
   * the Provider.
   */
  public static LeagueSdkModule_ProvideUserRepositoryFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideUserRepositoryFactory(leagueCommonServicesProvider);
  }

  public static UserRepository provideUserRepository(LeagueCommonServices leagueCommonServices) {
    // The module decides whether the repository is shared. A null return fails on the next line
    // with NullPointerException.
    UserRepository repository = LeagueSdkModule.INSTANCE.provideUserRepository(leagueCommonServices);
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
