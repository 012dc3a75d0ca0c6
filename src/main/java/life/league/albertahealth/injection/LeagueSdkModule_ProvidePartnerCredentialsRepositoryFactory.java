/*
 * Builds the PartnerCredentialsRepository from LeagueCommonServices and an Android Context. Both
 * are resolved from their providers at get() time, services first, and passed to
 * LeagueSdkModule.INSTANCE.providePartnerCredentialsRepository.
 */
package life.league.albertahealth.injection;

import android.content.Context;

import app.http.PartnerCredentialsRepository;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

public final class LeagueSdkModule_ProvidePartnerCredentialsRepositoryFactory implements Provider<PartnerCredentialsRepository> {
  /**
   * This is the same LeagueCommonServices type that most factories in this package consume. Only
   * the Provider is kept, never the services themselves.
   */
  private final Provider<LeagueCommonServices> commonServicesProvider;

  private final Provider<Context> contextProvider;

  private LeagueSdkModule_ProvidePartnerCredentialsRepositoryFactory(
      Provider<LeagueCommonServices> commonServicesProvider, Provider<Context> contextProvider) {
    this.commonServicesProvider = commonServicesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PartnerCredentialsRepository get() {
    // Java evaluates arguments left to right, so if the services provider throws, the Context
    // provider is never called.
    return providePartnerCredentialsRepository(commonServicesProvider.get(), contextProvider.get());
  }

  public static LeagueSdkModule_ProvidePartnerCredentialsRepositoryFactory create(
      Provider<LeagueCommonServices> commonServicesProvider, Provider<Context> contextProvider) {
    return new LeagueSdkModule_ProvidePartnerCredentialsRepositoryFactory(commonServicesProvider, contextProvider);
  }

  public static PartnerCredentialsRepository providePartnerCredentialsRepository(
      LeagueCommonServices commonServices, Context context) {
    PartnerCredentialsRepository repository = LeagueSdkModule.INSTANCE.providePartnerCredentialsRepository(commonServices, context);
    // A null repository is rejected with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
