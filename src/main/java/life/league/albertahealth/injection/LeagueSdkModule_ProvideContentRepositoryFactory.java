/*
 * Returns the ContentRepository that LeagueSdkModule derives from LeagueCommonServices. get()
 * resolves the services through its Provider each time, and the static provideContentRepository
 * makes the module call and the null check.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.content.ContentRepository;

public final class LeagueSdkModule_ProvideContentRepositoryFactory implements Provider<ContentRepository> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideContentRepositoryFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public ContentRepository get() {
    return provideContentRepository(leagueCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideContentRepositoryFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideContentRepositoryFactory(leagueCommonServicesProvider);
  }

  public static ContentRepository provideContentRepository(
      LeagueCommonServices leagueCommonServices) {
    // The module, not this factory, decides whether the same repository comes back on repeated
    // calls. A null result throws NullPointerException on the next line.
    ContentRepository repository = LeagueSdkModule.INSTANCE.provideContentRepository(leagueCommonServices);
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
