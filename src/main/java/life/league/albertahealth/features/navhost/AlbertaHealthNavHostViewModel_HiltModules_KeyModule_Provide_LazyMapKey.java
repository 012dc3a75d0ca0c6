/*
 * Keeps AlbertaHealthNavHostViewModel's full class name in a public static string beside a static
 * field typed as that view model.
 */
package life.league.albertahealth.features.navhost;

public final class AlbertaHealthNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AlbertaHealthNavHostViewModel keepFieldType;
  public static String lazyClassKeyName = "life.league.albertahealth.features.navhost.AlbertaHealthNavHostViewModel";
}
