/*
 * String key naming ProfileViewModel for the KeyModule entry, beside a static field typed to that
 * class.
 */
package life.league.albertahealth.features.profile.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "life.league.albertahealth.features.profile.profile.ProfileViewModel";
   static ProfileViewModel keepFieldType;
}
