/*
 * Pairs a binding of AccountSetupViewModel as a ViewModel with a key module whose provide method
 * returns true to mark that binding as present.
 */
package life.league.albertahealth.features.foundation.account;

import androidx.lifecycle.ViewModel;

public final class AccountSetupViewModel_HiltModules {
  private AccountSetupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountSetupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {

      return true;
    }
  }
}
