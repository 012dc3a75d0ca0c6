/*
 * Stores AlbertaHealthViewModel's fully qualified name as text, which must be updated if that
 * class moves or is renamed.
 */
package life.league.albertahealth.features;

public final class AlbertaHealthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "life.league.albertahealth.features.AlbertaHealthViewModel";

  static AlbertaHealthViewModel keepFieldType;
}
