/*
 * Holds SSOConfirmationViewModel's fully qualified class name in a public static string, beside a
 * static field of that type.
 */
package life.league.albertahealth.features.modals.mychart;

public final class SSOConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SSOConfirmationViewModel keepFieldType;
  public static String lazyClassKeyName = "life.league.albertahealth.features.modals.mychart.SSOConfirmationViewModel";
}
