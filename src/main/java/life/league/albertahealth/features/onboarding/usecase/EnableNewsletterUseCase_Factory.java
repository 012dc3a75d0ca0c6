/*
 * Builds EnableNewsletterUseCase instances for the injection graph. create wraps a Provider of the
 * repository, and each get call resolves that Provider, casts the result to UserInfoRepository and
 * passes it to newInstance, which runs the constructor.
 */
package life.league.albertahealth.features.onboarding.usecase;

import javax.inject.Provider;

import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository;

public final class EnableNewsletterUseCase_Factory implements Provider {
  private final Provider userInfoRepositoryProvider;

  private EnableNewsletterUseCase_Factory(Provider userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public EnableNewsletterUseCase get() {
    // The cast throws ClassCastException if the wrapped Provider yields anything other than a
    // UserInfoRepository.
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get());
  }

  public static EnableNewsletterUseCase_Factory create(
      Provider userInfoRepositoryProvider) {
    return new EnableNewsletterUseCase_Factory(userInfoRepositoryProvider);
  }

  public static EnableNewsletterUseCase newInstance(UserInfoRepository userInfoRepository) {
    return new EnableNewsletterUseCase(userInfoRepository);
  }
}
