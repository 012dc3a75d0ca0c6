package life.league.albertahealth.features.accountdeletion;

import kk.e_2;

import life.league.core.util.SessionUtils;

import zj.b;

public final class AccountDeletionFragment_MembersInjector implements b {
  private final e_2 sessionUtilsProvider;

  private AccountDeletionFragment_MembersInjector(
      e_2 sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static b create(
      e_2 sessionUtilsProvider) {
    return new AccountDeletionFragment_MembersInjector(sessionUtilsProvider);
  }

  /**
   * Bridge for untyped callers; any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountDeletionFragment) instance);
  }

  public void injectMembers(AccountDeletionFragment instance) {
    injectSessionUtils(instance, (SessionUtils) sessionUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so sessionUtils must not be private.
   */
  public static void injectSessionUtils(AccountDeletionFragment instance,
      SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
