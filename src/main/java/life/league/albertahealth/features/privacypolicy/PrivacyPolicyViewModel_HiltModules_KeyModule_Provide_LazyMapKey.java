/*
 * Holds the same fully qualified class name as a string key, this time for the KeyModule entry,
 * next to a static field of the view model type.
 */
package life.league.albertahealth.features.privacypolicy;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel";

  static PrivacyPolicyViewModel keepFieldType;
}
