/*
 * Holds AccountDeletionViewModel's fully qualified name as a string that must track the class's
 * real name.
 */
package life.league.albertahealth.features.accountdeletion;

public final class AccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "life.league.albertahealth.features.accountdeletion.AccountDeletionViewModel";

  static AccountDeletionViewModel keepFieldType;
}
