/*
 * Holds HomeViewModel's fully qualified name as a string key, plus a null static field of that
 * type.
 */
package life.league.albertahealth.features.menuitems.home.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType = null;

  public static String lazyClassKeyName = "life.league.albertahealth.features.menuitems.home.home.HomeViewModel";
}
