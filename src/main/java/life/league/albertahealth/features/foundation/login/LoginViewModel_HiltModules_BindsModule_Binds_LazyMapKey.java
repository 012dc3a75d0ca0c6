/*
 * Stores LoginViewModel's class name as a string key. The typed field keeps the class referenced.
 */
package life.league.albertahealth.features.foundation.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "life.league.albertahealth.features.foundation.login.LoginViewModel";
}
