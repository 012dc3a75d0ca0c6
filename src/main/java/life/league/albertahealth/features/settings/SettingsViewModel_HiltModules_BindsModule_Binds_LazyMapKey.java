/*
 * Holds SettingsViewModel's class name as the string key for the binds module's map entry.
 * keepFieldType keeps the type referenced.
 */
package life.league.albertahealth.features.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "life.league.albertahealth.features.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
