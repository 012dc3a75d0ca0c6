/*
 * Groups two Hilt module holders for AccountDeletionViewModel: BindsModule exposes it as a
 * ViewModel and KeyModule returns a fixed true. No class here can be instantiated.
 */
package life.league.albertahealth.features.accountdeletion;

import androidx.lifecycle.ViewModel;

public final class AccountDeletionViewModel_HiltModules {
  private AccountDeletionViewModel_HiltModules(
  ) {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountDeletionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
