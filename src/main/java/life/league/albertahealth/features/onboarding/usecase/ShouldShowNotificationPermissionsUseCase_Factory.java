/*
 * Creates ShouldShowNotificationPermissionsUseCase objects from an Android Context and an
 * OnboardingRepository. The two Providers are held from create onward and are queried afresh on
 * each get. Their values are then passed to newInstance, which performs the actual construction.
 */
package life.league.albertahealth.features.onboarding.usecase;

import android.content.Context;

import javax.inject.Provider;

import life.league.albertahealth.features.onboarding.OnboardingRepository;

public final class ShouldShowNotificationPermissionsUseCase_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider onboardingRepositoryProvider;

  private ShouldShowNotificationPermissionsUseCase_Factory(Provider contextProvider,
      Provider onboardingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ShouldShowNotificationPermissionsUseCase get() {
    // The Context is resolved before the repository, matching the parameter order of the use case
    // constructor; a Provider bound to the wrong type makes the cast throw.
    return newInstance((Context) contextProvider.get(), (OnboardingRepository) onboardingRepositoryProvider.get());
  }

  public static ShouldShowNotificationPermissionsUseCase_Factory create(
      Provider contextProvider,
      Provider onboardingRepositoryProvider) {
    return new ShouldShowNotificationPermissionsUseCase_Factory(contextProvider, onboardingRepositoryProvider);
  }

  public static ShouldShowNotificationPermissionsUseCase newInstance(Context context,
      OnboardingRepository onboardingRepository) {
    return new ShouldShowNotificationPermissionsUseCase(context, onboardingRepository);
  }
}
