/*
 * Stores the fully qualified class name of OnboardingRouterViewModel as the static string
 * lazyClassKeyName.
 */
package life.league.albertahealth.features.onboarding;

public final class OnboardingRouterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingRouterViewModel keepFieldType;

  public static String lazyClassKeyName = "life.league.albertahealth.features.onboarding.OnboardingRouterViewModel";
}
