package life.league.albertahealth.features.onboarding.usecase;

import android.content.Context;

import kk.e_2;

import life.league.albertahealth.features.onboarding.OnboardingRepository;

/**
 * Every get() asks both providers again and returns a new use case.
 */
public final class ShouldShowNotificationPermissionsUseCase_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 onboardingRepositoryProvider;

  private ShouldShowNotificationPermissionsUseCase_Factory(e_2 contextProvider,
      e_2 onboardingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ShouldShowNotificationPermissionsUseCase get() {
    // The providers are called left to right, context first. A provider bound to the wrong type
    // fails here at the cast, not in create().
    return newInstance((Context) contextProvider.get(), (OnboardingRepository) onboardingRepositoryProvider.get());
  }

  public static ShouldShowNotificationPermissionsUseCase_Factory create(
      e_2 contextProvider,
      e_2 onboardingRepositoryProvider) {
    return new ShouldShowNotificationPermissionsUseCase_Factory(contextProvider, onboardingRepositoryProvider);
  }

  public static ShouldShowNotificationPermissionsUseCase newInstance(Context context,
      OnboardingRepository onboardingRepository) {
    return new ShouldShowNotificationPermissionsUseCase(context, onboardingRepository);
  }
}
