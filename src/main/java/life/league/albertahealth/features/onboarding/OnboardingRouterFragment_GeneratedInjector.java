/*
 * Entry point that Hilt_OnboardingRouterFragment.inject calls, after casting its component, to
 * fill OnboardingRouterFragment.
 */
package life.league.albertahealth.features.onboarding;

public interface OnboardingRouterFragment_GeneratedInjector {
  void injectOnboardingRouterFragment(OnboardingRouterFragment onboardingRouterFragment);
}
