/*
 * Keeps the fully qualified class name of OnboardingRouterViewModel in the static string
 * lazyClassKeyName.
 */
package life.league.albertahealth.features.onboarding;

public final class OnboardingRouterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingRouterViewModel keepFieldType;

  public static String lazyClassKeyName = "life.league.albertahealth.features.onboarding.OnboardingRouterViewModel";
}
