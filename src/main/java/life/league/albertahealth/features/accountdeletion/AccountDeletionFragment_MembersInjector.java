/*
 * Sets an AccountDeletionFragment's sessionUtils field from a Dagger provider and reads the
 * provider once per injectMembers call. The static setter can also be called directly.
 */
package life.league.albertahealth.features.accountdeletion;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;

import dagger.MembersInjector;

public final class AccountDeletionFragment_MembersInjector implements MembersInjector {
  private final Provider sessionUtilsProvider;

  private AccountDeletionFragment_MembersInjector(
      Provider sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector create(
      Provider sessionUtilsProvider) {
    return new AccountDeletionFragment_MembersInjector(sessionUtilsProvider);
  }

  /**
   * Casts, so any object other than an AccountDeletionFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountDeletionFragment) instance);
  }

  public void injectMembers(AccountDeletionFragment instance) {
    injectSessionUtils(instance, (SessionUtils) sessionUtilsProvider.get());
  }

  public static void injectSessionUtils(AccountDeletionFragment instance,
      SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
