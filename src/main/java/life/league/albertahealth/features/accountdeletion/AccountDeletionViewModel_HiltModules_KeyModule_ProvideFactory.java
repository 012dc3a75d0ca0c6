/*
 * Exposes KeyModule's constant through Provider and shares one factory instance held by
 * InstanceHolder.
 */
package life.league.albertahealth.features.accountdeletion;

import javax.inject.Provider;

public final class AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Always returns Boolean true, boxed from the module's constant.
    return provide();
  }

  public static AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDeletionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this class initializes, which the JVM does only once, even with
   * concurrent callers of create.
   */
  public static final class InstanceHolder {
    static final AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
