/*
 * Groups two nested holders with private constructors: BindsModule's abstract binds takes an
 * SSOConfirmationViewModel and returns it typed as ViewModel, and KeyModule.provide always returns
 * true.
 */
package life.league.albertahealth.features.modals.mychart;

import androidx.lifecycle.ViewModel;

public final class SSOConfirmationViewModel_HiltModules {
  private SSOConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SSOConfirmationViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
