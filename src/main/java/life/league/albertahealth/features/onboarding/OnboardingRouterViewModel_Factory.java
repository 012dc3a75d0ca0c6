/*
 * Builds OnboardingRouterViewModel from six dependencies: the FTUX, privacy-policy,
 * biometrics-prompt and notification-permission use cases, the newsletter use case and the
 * onboarding repository. create keeps one provider per dependency. get reads all six on each call
 * and forwards the results, in constructor order, to newInstance, which calls the constructor.
 * newInstance also lets callers pass ready values without providers.
 */
package life.league.albertahealth.features.onboarding;

import javax.inject.Provider;

import life.league.albertahealth.features.onboarding.usecase.EnableNewsletterUseCase;
import life.league.albertahealth.features.onboarding.usecase.ShouldPromptForBiometricsUseCase;
import life.league.albertahealth.features.onboarding.usecase.ShouldShowFtuxUseCase;
import life.league.albertahealth.features.onboarding.usecase.ShouldShowNotificationPermissionsUseCase;
import life.league.albertahealth.features.onboarding.usecase.ShouldShowPrivacyPolicyUseCase;

public final class OnboardingRouterViewModel_Factory implements Provider<OnboardingRouterViewModel> {
  private final Provider<ShouldShowFtuxUseCase> shouldShowFTUXUseCaseProvider;

  /**
   * Supplies ShouldShowPrivacyPolicyUseCase; its name lacks the UseCase suffix that the matching
   * newInstance parameter carries.
   */
  private final Provider<ShouldShowPrivacyPolicyUseCase> shouldShowPrivacyPolicyProvider;

  private final Provider<ShouldPromptForBiometricsUseCase> shouldPromptForBiometricsUseCaseProvider;

  private final Provider<ShouldShowNotificationPermissionsUseCase> shouldShowNotificationPermissionsUseCaseProvider;

  private final Provider<EnableNewsletterUseCase> enableNewsletterUseCaseProvider;

  /**
   * Typed with the OnboardingRepository interface rather than OnboardingRepositoryImpl, so
   * whatever this provider supplies for that interface reaches the view model; this factory never
   * names an implementation.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Private, so the only way to obtain a factory is create.
   */
  private OnboardingRouterViewModel_Factory(
      Provider<ShouldShowFtuxUseCase> shouldShowFTUXUseCaseProvider,
      Provider<ShouldShowPrivacyPolicyUseCase> shouldShowPrivacyPolicyProvider,
      Provider<ShouldPromptForBiometricsUseCase> shouldPromptForBiometricsUseCaseProvider,
      Provider<ShouldShowNotificationPermissionsUseCase> shouldShowNotificationPermissionsUseCaseProvider,
      Provider<EnableNewsletterUseCase> enableNewsletterUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.shouldShowFTUXUseCaseProvider = shouldShowFTUXUseCaseProvider;
    this.shouldShowPrivacyPolicyProvider = shouldShowPrivacyPolicyProvider;
    this.shouldPromptForBiometricsUseCaseProvider = shouldPromptForBiometricsUseCaseProvider;
    this.shouldShowNotificationPermissionsUseCaseProvider = shouldShowNotificationPermissionsUseCaseProvider;
    this.enableNewsletterUseCaseProvider = enableNewsletterUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public OnboardingRouterViewModel get() {
    // Each provider is queried once per call, in field order. With six distinct parameter types,
    // reordering the arguments fails to compile instead of silently swapping dependencies.
    return newInstance(shouldShowFTUXUseCaseProvider.get(), shouldShowPrivacyPolicyProvider.get(), shouldPromptForBiometricsUseCaseProvider.get(), shouldShowNotificationPermissionsUseCaseProvider.get(), enableNewsletterUseCaseProvider.get(), onboardingRepositoryProvider.get());
  }

  /**
   * Parameter order matches the private constructor and the field assignments, so the providers
   * line up with the order in which get calls them.
   */
  public static OnboardingRouterViewModel_Factory create(
      Provider<ShouldShowFtuxUseCase> shouldShowFTUXUseCaseProvider,
      Provider<ShouldShowPrivacyPolicyUseCase> shouldShowPrivacyPolicyProvider,
      Provider<ShouldPromptForBiometricsUseCase> shouldPromptForBiometricsUseCaseProvider,
      Provider<ShouldShowNotificationPermissionsUseCase> shouldShowNotificationPermissionsUseCaseProvider,
      Provider<EnableNewsletterUseCase> enableNewsletterUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingRouterViewModel_Factory(shouldShowFTUXUseCaseProvider, shouldShowPrivacyPolicyProvider, shouldPromptForBiometricsUseCaseProvider, shouldShowNotificationPermissionsUseCaseProvider, enableNewsletterUseCaseProvider, onboardingRepositoryProvider);
  }

  public static OnboardingRouterViewModel newInstance(ShouldShowFtuxUseCase shouldShowFTUXUseCase,
      ShouldShowPrivacyPolicyUseCase shouldShowPrivacyPolicyUseCase,
      ShouldPromptForBiometricsUseCase shouldPromptForBiometricsUseCase,
      ShouldShowNotificationPermissionsUseCase shouldShowNotificationPermissionsUseCase,
      EnableNewsletterUseCase enableNewsletterUseCase, OnboardingRepository onboardingRepository) {
    // Each call returns a new view model built only from its arguments; this factory does no
    // caching.
    return new OnboardingRouterViewModel(shouldShowFTUXUseCase, shouldShowPrivacyPolicyUseCase, shouldPromptForBiometricsUseCase, shouldShowNotificationPermissionsUseCase, enableNewsletterUseCase, onboardingRepository);
  }
}
