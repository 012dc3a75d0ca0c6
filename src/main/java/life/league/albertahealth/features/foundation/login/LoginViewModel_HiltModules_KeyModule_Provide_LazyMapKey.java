/*
 * Stores the same class-name key for the key module. Its typed field likewise keeps LoginViewModel
 * referenced.
 */
package life.league.albertahealth.features.foundation.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "life.league.albertahealth.features.foundation.login.LoginViewModel";
}
