package life.league.albertahealth.features.foundation.permissions.biometrics;

/**
 * Holds the class name used as the lazy map key for BiometricsPromptViewModel.
 */
public final class BiometricsPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal BiometricsPromptViewModel's fully qualified name. Moving or renaming that class
   * requires updating this string by hand.
   */
  public static String lazyClassKeyName = "life.league.albertahealth.features.foundation.permissions.biometrics.BiometricsPromptViewModel";

  // Keeps a reference to the view model type.
  static BiometricsPromptViewModel keepFieldType;
}
