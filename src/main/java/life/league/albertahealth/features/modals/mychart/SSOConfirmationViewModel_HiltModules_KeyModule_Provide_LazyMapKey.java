/*
 * Keeps SSOConfirmationViewModel's full class name as a public static string next to a static
 * field typed as that view model.
 */
package life.league.albertahealth.features.modals.mychart;

public final class SSOConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SSOConfirmationViewModel keepFieldType;
  public static String lazyClassKeyName = "life.league.albertahealth.features.modals.mychart.SSOConfirmationViewModel";
}
