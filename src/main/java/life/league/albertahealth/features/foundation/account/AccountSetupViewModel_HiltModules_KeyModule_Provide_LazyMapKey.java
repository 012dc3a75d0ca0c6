package life.league.albertahealth.features.foundation.account;

/**
 * Holds the class name used as the map key of the AccountSetupViewModel key provider.
 */
public final class AccountSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountSetupViewModel keepFieldType;

  /**
   * Same name as the binds key, so both entries point at the one view model.
   */
  public static String lazyClassKeyName = "life.league.albertahealth.features.foundation.account.AccountSetupViewModel";
}
