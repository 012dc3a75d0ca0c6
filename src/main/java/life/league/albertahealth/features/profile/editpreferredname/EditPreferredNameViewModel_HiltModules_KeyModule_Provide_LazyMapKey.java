/*
 * Holds EditPreferredNameViewModel's qualified class name as a string key beside a static field
 * declared with that same type.
 */
package life.league.albertahealth.features.profile.editpreferredname;

public final class EditPreferredNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditPreferredNameViewModel keepFieldType;

  public static String lazyClassKeyName = "life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameViewModel";
}
