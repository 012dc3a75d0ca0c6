package life.league.albertahealth.features.foundation.account;

/**
 * Holds the class name used as the map key of the AccountSetupViewModel binding.
 */
public final class AccountSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountSetupViewModel keepFieldType;

  /**
   * Must equal AccountSetupViewModel's fully qualified name; keepFieldType keeps that class
   * referenced.
   */
  public static String lazyClassKeyName = "life.league.albertahealth.features.foundation.account.AccountSetupViewModel";
}
