/*
 * Holds PrivacyPolicyViewModel's fully qualified class name as a string key for the BindsModule
 * entry, alongside a static field declared with that class type.
 */
package life.league.albertahealth.features.privacypolicy;

public final class PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel";

  static PrivacyPolicyViewModel keepFieldType;
}
