/*
 * Same content as the BindsModule counterpart: HomeViewModel's fully qualified name and a null
 * field typed HomeViewModel.
 */
package life.league.albertahealth.features.menuitems.home.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType = null;

  public static String lazyClassKeyName = "life.league.albertahealth.features.menuitems.home.home.HomeViewModel";
}
