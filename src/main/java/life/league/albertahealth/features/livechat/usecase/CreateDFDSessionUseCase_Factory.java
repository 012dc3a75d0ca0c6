/*
 * Supplies CreateDFDSessionUseCase instances from two providers, a partner credentials repository
 * and a user repository. get fetches both on every call and constructs a fresh use case through
 * newInstance.
 */
package life.league.albertahealth.features.livechat.usecase;

import app.http.PartnerCredentialsRepository;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;

public final class CreateDFDSessionUseCase_Factory implements Provider {
  private final Provider partnerCredentialsRepositoryProvider;

  private final Provider userRepositoryProvider;

  private CreateDFDSessionUseCase_Factory(
      Provider partnerCredentialsRepositoryProvider,
      Provider userRepositoryProvider) {
    this.partnerCredentialsRepositoryProvider = partnerCredentialsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateDFDSessionUseCase get() {
    // Both providers are queried again on each call, and whether the same repositories come back
    // depends on how those providers are scoped.
    return newInstance((PartnerCredentialsRepository) partnerCredentialsRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static CreateDFDSessionUseCase_Factory create(
      Provider partnerCredentialsRepositoryProvider,
      Provider userRepositoryProvider) {
    // create only stores the providers, and nothing is fetched until get runs.
    return new CreateDFDSessionUseCase_Factory(partnerCredentialsRepositoryProvider, userRepositoryProvider);
  }

  public static CreateDFDSessionUseCase newInstance(
      PartnerCredentialsRepository partnerCredentialsRepository, UserRepository userRepository) {
    return new CreateDFDSessionUseCase(partnerCredentialsRepository, userRepository);
  }
}
