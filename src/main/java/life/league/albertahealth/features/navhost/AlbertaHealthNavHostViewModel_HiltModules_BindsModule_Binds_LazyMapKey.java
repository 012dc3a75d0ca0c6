/*
 * Stores AlbertaHealthNavHostViewModel's fully qualified class name in a public static string,
 * next to a static field of that type.
 */
package life.league.albertahealth.features.navhost;

public final class AlbertaHealthNavHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlbertaHealthNavHostViewModel keepFieldType;
  public static String lazyClassKeyName = "life.league.albertahealth.features.navhost.AlbertaHealthNavHostViewModel";
}
