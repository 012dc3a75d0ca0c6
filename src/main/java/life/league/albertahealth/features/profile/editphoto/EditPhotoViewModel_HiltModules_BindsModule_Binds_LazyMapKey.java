/*
 * Holds EditPhotoViewModel's qualified class name as a string key beside a static field of that
 * type.
 */
package life.league.albertahealth.features.profile.editphoto;

public final class EditPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditPhotoViewModel keepFieldType;

  public static String lazyClassKeyName = "life.league.albertahealth.features.profile.editphoto.EditPhotoViewModel";
}
